// Stand-in for the Firestore document reference that app.state.CallbackDispatcher reads.
package com.google.firebase.firestore;

public class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object key, Object firestore) {
        this.a = key;
        this.b = firestore;
    }
}
