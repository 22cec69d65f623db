/*
 * Declares one implementation of g and a static FAILING_SUPPLIER that is created when the class
 * initializes. Any code calling get() on this class gets an IllegalStateException instead of an
 * object, and the field read before the throw runs on every call.
 */
package app.dialer.util;
/*
 * Left out of the build (build-tools/excluded.txt): the library part R8 merged into CallStateUtils, a
 * supplier of an unmapped library (d7.g, d7.h_2) whose get() reads a library field and always throws.
 * The app never uses it; CallStateUtils keeps the app's own static helpers.
 */

import d7.g;
import d7.h_2;

final class CallStateUtilsLibraryKinds implements g {

    /**
     * Shared instance; its get() never returns a value.
     */
    public static final CallStateUtils FAILING_SUPPLIER = new CallStateUtils();

    @Override
    public Object get() {
        // Reading the field forces its class to initialize before failing.
        int holder = h_2.b_2.i;
        // Always throws, after the field read above.
        throw new IllegalStateException();
    }
}
