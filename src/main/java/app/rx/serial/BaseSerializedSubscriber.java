/*
 * Abstract type that joins CompletableSource with Subscriber and Publisher and adds no members of
 * its own.
 */
package app.rx.serial;

import flow.CompletableSource;
import flow.Publisher;
import streams.Subscriber;

public abstract class BaseSerializedSubscriber extends CompletableSource implements Subscriber, Publisher {

}
