/*
 * Unchecked Android runtime exception that carries only the given message.
 */
package app.shared;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException
{
    public AppRuntimeException(String str)
    {
        super(str);
    }
}
