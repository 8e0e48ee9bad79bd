/*
 * Builds one app.payment2.ActionHandler from the index, kind and owner. As an RxJava Consumer, it
 * hands every value it receives to that handler's accept.
 */
package T8;

import io.reactivex.functions.Consumer;

/**
 * The route and receipt handler of app.payment2.ActionHandler under the name the station map
 * imports it by (kind 2 draws the route it gets for the station at index). The work is
 * app.payment2.ActionHandler's.
 */
public final class ActionHandler implements Consumer {
    public final app.payment2.ActionHandler handler;

    public ActionHandler(int index, int kind, Object owner) {
        this.handler = new app.payment2.ActionHandler(index, kind, owner);
    }

    @Override
    public final void accept(Object value) {
        handler.accept(value);
    }
}
