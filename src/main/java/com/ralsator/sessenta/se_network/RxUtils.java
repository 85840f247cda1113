/*
 * Wraps a CompositeSubscription that groups subscriptions so they can be dropped together.
 * getInstance returns a new object on each call, so each caller owns its own group.
 */
package com.ralsator.sessenta.se_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxUtils {

     private CompositeSubscription compositeSubscription;

    private RxUtils() {
        compositeSubscription = new CompositeSubscription();
    }

    public static RxUtils getInstance() {
        return new RxUtils();
    }

    /**
     * clear() unsubscribes the current members but leaves the group usable for later adds.
     */
    public void clearSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.clear();
        }
    }

    /**
     * unsubscribe() ends the group for good: in RxJava 1, any subscription added afterwards is
     * unsubscribed immediately.
     */
    public void unSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    public void addSubscription(Subscription subscription) {
        if (compositeSubscription != null) {
            compositeSubscription.add(subscription);
        }
    }
}
