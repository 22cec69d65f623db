/*
 * Converts a list of NumberModel to and from JSON with Gson, using a new Gson for each call. The
 * TypeToken subclass carries the full list type, so parsing builds NumberModel elements.
 */
package app.calls;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import kotlin.jvm.internal.Intrinsics;

public final class NumberModelConverter {
    public final List<NumberModel> fromJson3(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        Type listType = (new NumberListTypeToken()).getType();
        return (List<NumberModel>)(new Gson()).fromJson(value, listType);
    }

    public final String toJson2(List<NumberModel> list)  {
        String jsonString = (new Gson()).toJson(list);
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        return jsonString;
    }

    /**
     * Subclassed so the generic argument survives erasure and getType can return it.
     */
    public static final class NumberListTypeToken extends TypeToken<List<? extends NumberModel>> {
    }
}
