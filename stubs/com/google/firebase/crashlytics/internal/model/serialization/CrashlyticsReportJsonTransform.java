// Stand-in for Firebase Crashlytics (firebase-crashlytics, not served here): the report JSON reader; reports are not read back here, so each value is skipped.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CrashlyticsReportJsonTransform {
    private CrashlyticsReportJsonTransform() {
    }

    public static Object parseObject(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static List<Object> parseArray(JsonReader reader, Object elementParser) throws IOException {
        reader.skipValue();
        return new ArrayList<>();
    }
}
