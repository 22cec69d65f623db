/*
 * Supplies the five view models behind the screens. Each one has a ViewModelProvider, chosen by an
 * index, that builds a new instance on every get() from the singletons held by AppComponent. The
 * view models therefore differ per request, while the repositories, ringtone setter and
 * Application underneath are shared. a() pairs each provider with its view model's class name, and
 * BaseViewModelComponent turns those names into classes for Hilt's view-model factory.
 */
package app.injection;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallReminderModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.RingtoneViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.WallpaperViewModel;

import app.wallpaper.ContactRepository;

public final class ViewModelComponent extends BaseViewModelComponent {
    public final AppComponent appComponent;
    public final ParentComponent parent;
    /**
     * Set by the field initializer before the constructor body runs, so self is already non-null
     * when it is passed to the providers.
     */
    public final ViewModelComponent self = this;
    /**
     * Unlike in AppComponent, these providers are not wrapped in DoubleCheck, so every get()
     * produces a fresh view model.
     */
    public Provider<CallReminderModel> callReminderProvider;
    public Provider<CallViewModel> callViewModelProvider;
    public Provider<ContactViewModel> contactViewModelProvider;
    public Provider<RingtoneViewModel> ringtoneViewModelProvider;
    public Provider<WallpaperViewModel> wallpaperViewModelProvider;

    public ViewModelComponent(
            AppComponent appComponentParam, ParentComponent parentCParam,
            SavedStateHandle savedStateRegistryParam, ViewModelLifecycle dispatcherParam, Object dialerUtilsParam
    ) {
        this.appComponent = appComponentParam;
        this.parent = parentCParam;
        // Index 0 builds CallReminderModel, 1 CallViewModel, 2 ContactViewModel, 3
        // RingtoneViewModel and 4 WallpaperViewModel, matching the branches in
        // ViewModelProvider.get().
        this.callReminderProvider = new ViewModelProvider<>(appComponentParam,parentCParam,self,0);
        this.callViewModelProvider = new ViewModelProvider<>(appComponentParam,parentCParam,self,1);
        this.contactViewModelProvider = new ViewModelProvider<>(appComponentParam,parentCParam,self,2);
        this.ringtoneViewModelProvider = new ViewModelProvider<>(appComponentParam,parentCParam,self,3);
        this.wallpaperViewModelProvider = new ViewModelProvider<>(appComponentParam,parentCParam,self,4);
    }

    /**
     * A new ImmutableMap is built on each call. ImmutableMap.of throws IllegalArgumentException on
     * a repeated key and NullPointerException on a null provider, so each class name must be
     * unique.
     */
    @Override
    public Map<String, Provider<ViewModel>> a() {
        // Each key/provider pair is passed to CollectPreconditions.checkEntryNotNull first. Its return value is discarded.
        // 5 is the number of pairs, and the array alternates key, provider. Keys are fully
        // qualified class names, so moving or renaming a view model needs its string updated here.
        return (Map) ImmutableMap.of("phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallReminderModel",callReminderProvider,
                "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel",callViewModelProvider,
                "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel",contactViewModelProvider,
                "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.RingtoneViewModel",ringtoneViewModelProvider,
                "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.WallpaperViewModel",wallpaperViewModelProvider);
    }

    /**
     * Keeps only the app component and the index, so every dependency comes from application-wide
     * singletons.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int index;

        public ViewModelProvider(AppComponent appComponentParam,ParentComponent parentCParam,ViewModelComponent viewModelCParam,int indexParam) {
            this.appComponent = appComponentParam;
            this.index = indexParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (index){
                case 0:
                    // Both arguments come from AppComponent: the cached repository and the
                    // Application held by its context module.
                    return (T) new CallReminderModel(appComponent.contactRepository.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
                case 1: {
                    // Reading the static Companion field initializes CallViewModel's class before
                    // the constructor runs; the value itself is not kept.
                    Object unused = CallViewModel.Companion;
                    return (T) new CallViewModel(appComponent.contactRepository.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule));
                }
                case 2: {
                    Object unused = ContactViewModel.Companion;
                    ContactRepository contactRepository = appComponent.contactRepository.get();
                    // Unlike the first two view models, this one receives the module's Context
                    // rather than the Application. A null Context stops creation with a
                    // NullPointerException carrying the message.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new ContactViewModel(contactRepository, context);
                }
                case 3:
                    // Every RingtoneViewModel receives the same cached RingtoneSetter.
                    return (T) new RingtoneViewModel(appComponent.ringtoneRepository.get());
                case 4:
                    // Getting the wallpaper repository may build the API service, Retrofit and the
                    // database on first use.
                    return (T) new WallpaperViewModel(appComponent.wallpaperRepository.get());
                default:
                    // An index outside 0 to 4 throws AssertionError.
                    throw new AssertionError(index);
            }
        }
    }
}
