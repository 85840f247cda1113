/*
 * Base type for receivers of the server envelope; subclasses supply onNext, onError and
 * onCompleted for NetWordResult values.
 */
package com.ralsator.sessenta.se_network;

import rx.Subscriber;

public abstract class NetWorkSubscriber extends Subscriber<NetWordResult> {
}
