// Stand-in for Firebase A/B Testing (firebase-abt, not served here): FirebaseABTesting; holds no experiments.
package com.google.firebase.abt;

import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    public void replaceAll(List<Map<String, String>> experiments) throws AbtException {
    }
}
