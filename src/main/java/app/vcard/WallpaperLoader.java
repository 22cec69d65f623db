/*
 * Drives a one-step suspend state machine. The first call starts the view model's download, and
 * the path arrives either at once or, after suspension, as the resumed result. Both routes end by
 * posting that path to the save handler on the activity's UI thread and completing with Unit.
 * create builds a fresh instance over the same activity, wallpaper and handler, and invoke is
 * create followed by invokeSuspend, so every launch has its own label.
 */
package app.vcard;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.WallpaperViewModel;

/**
 * Coroutine body WallpapersActivity launches for a wallpaper that is not saved yet: downloads it
 * through the view model, then hands the local path (null when it failed) to the save handler on
 * the main thread.
 */
public final class WallpaperLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperViewModel viewModel;
    public final WallpapersActivity activity;
    public final WallpaperItem wallpaper;
    public final Function1<Object, Object> saveHandler;
    /**
     * 0 before the first step and 1 once the download has been started; any other value throws.
     */
    public int label;

    public WallpaperLoader(WallpaperViewModel viewModel, WallpapersActivity activity, WallpaperItem wallpaper,
                           Function1 saveHandler, Continuation<? super WallpaperLoader> continuation) {
        // Arity 2 covers the scope argument and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.saveHandler = saveHandler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WallpaperLoader(viewModel, activity, wallpaper, saveHandler,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WallpaperLoader) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object path;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // starting a second download.
                label = 1;
                path = viewModel.downloadWallpaper(activity, wallpaper, this);
                if (path == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return path;
                }
                break;
            case 1:
                // A failure delivered on resume is rethrown here, so the handler is not called for
                // it; a success carries the downloaded path.
                ResultKt.throwOnFailure(result);
                path = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        final Object savedPath = path;
        // The coroutine may finish on any thread, so the handler is posted to the UI thread. The
        // coroutine completes without waiting for the handler to run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveHandler.invoke(savedPath);
            }
        });
        return Unit.INSTANCE;
    }
}
