/*
 * Lets history mapper references be called as plain one-argument functions through a single
 * method.
 */
package app.payment2;

/**
 * The history mappers (usecases.HistoryFunction) as FunctionAdapter casts them: one value in, the mapped value out.
 */
public interface HttpClientBuilder {
    Object invoke(Object value);
}
