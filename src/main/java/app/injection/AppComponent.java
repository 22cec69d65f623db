/*
 * Builds and caches the app-wide objects: a Room contact database, a ContactRepository over its
 * DAOs, a CallContactHelper, a RingtoneSetter, a Retrofit client, the ApiService it creates and a
 * WallpaperRepository. The constructor creates one SingletonProvider per object, each told apart
 * by an integer index, and wraps it in DoubleCheck. The first get() builds the object and later
 * calls return that same instance. Providers reach one another only through this component's
 * fields, so asking for the wallpaper repository also builds the API service, Retrofit and the
 * database when they are first needed. The inject methods and the child component builders all
 * draw on these cached providers.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import api.ApiService;
import app.contacts.db.BlockedContactDao;
import app.contacts.db.CallRemindersDao;
import app.contacts.db.ContactsDao;
import app.contacts.db.DeletedContactsDao;
import app.contacts.db.EmergencyContactsDao;
import app.contacts.db.RecentContactsDao;
import app.contacts.db.WallpaperDao;
import app.wallpaper.ContactRepository;
import app.wallpaper.RingtoneSetter;
import app.wallpaper.WallpaperRepository;
import calls.CallContactHelper;
import database.DatabaseCallback;
import database.DatabaseModule;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.Objects;
import java.util.Set;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.roomb.ContactDatabase;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent extends BaseAppComponent {
    /**
     * Reference to this component that is handed to every SingletonProvider and child builder, so
     * they can read the provider fields below.
     */
    public final AppComponent component = this;
    public Provider<ContactDatabase> contactDatabase;
    public Provider<ContactRepository> contactRepository;
    public Provider<CallContactHelper> contactSearch;
    public Provider<RingtoneSetter> ringtoneRepository;
    public Provider<WallpaperRepository> wallpaperRepository;
    public Provider<Retrofit> retrofit;
    public Provider<ApiService> apiService;
    public final Object commonModule;
    public final DatabaseModule databaseModule;
    public final ApplicationContextModule applicationModule;
    /**
     * Nothing is built here, because each provider reads the other fields only inside get(). The
     * assignment order below therefore does not matter, provided every field is set before the
     * first get().
     */
    public AppComponent(
            ApplicationContextModule applicationModuleParam, Object commonModuleParam, DatabaseModule databaseModuleParam,
            Object coreModuleParam) {
        this.commonModule = commonModuleParam;
        this.databaseModule = databaseModuleParam;
        this.applicationModule = applicationModuleParam;
        // Each singleton is wrapped in a caching provider unless it already is one
        Provider contactDatabaseSource = new SingletonProvider<>(component,1);
        // Other providers read these fields, never the raw SingletonProvider, so they all go
        // through the same DoubleCheck wrapper.
        this.contactDatabase = !(contactDatabaseSource instanceof DoubleCheck) ? DoubleCheck.provider(contactDatabaseSource) : contactDatabaseSource;
        // The index chooses the branch in SingletonProvider.get() and does not follow field order:
        // 0 builds the ContactRepository, 1 the database, 2 the call helper, 3 the ringtone
        // setter, 4 the wallpaper repository, 5 the ApiService and 6 Retrofit.
        Provider contactRepositorySource = new SingletonProvider<>(component,0);
        this.contactRepository = !(contactRepositorySource instanceof DoubleCheck) ? DoubleCheck.provider(contactRepositorySource) : contactRepositorySource;
        Provider contactSearchSource = new SingletonProvider<>(component,2);
        this.contactSearch = !(contactSearchSource instanceof DoubleCheck) ? DoubleCheck.provider(contactSearchSource) : contactSearchSource;
        Provider ringtoneRepositorySource = new SingletonProvider<>(component,3);
        this.ringtoneRepository = !(ringtoneRepositorySource instanceof DoubleCheck) ? DoubleCheck.provider(ringtoneRepositorySource) : ringtoneRepositorySource;
        Provider retrofitSource = new SingletonProvider<>(component,6);
        this.retrofit = !(retrofitSource instanceof DoubleCheck) ? DoubleCheck.provider(retrofitSource) : retrofitSource;
        Provider apiServiceSource = new SingletonProvider<>(component,5);
        this.apiService = !(apiServiceSource instanceof DoubleCheck) ? DoubleCheck.provider(apiServiceSource) : apiServiceSource;
        Provider wallpaperRepositorySource = new SingletonProvider<>(component,4);
        this.wallpaperRepository = !(wallpaperRepositorySource instanceof DoubleCheck) ? DoubleCheck.provider(wallpaperRepositorySource) : wallpaperRepositorySource;
    }

    @Override
    public void injectReceiver(ReminderTriggerReceiver injectedReceiver) {
        // The first call of either inject method builds the repository and, through it, the
        // database; later calls hand back that same repository.
        injectedReceiver.repository = contactRepository.get();
    }

    @Override
    public void inject(MyApp injectedMyApp) {
        injectedMyApp.repository = contactRepository.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set contributes no value for the fragment getContext flag; the double cast only
        // retypes the untyped empty set as Set<Boolean>.
        return (Set<Boolean>) (Set) ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ActivityComponentBuilderImpl(component, null);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new HandlerFactory(component, null);
    }

    /**
     * One class serves all seven singletons and keeps no cache of its own; an unwrapped instance
     * would build a new object on every get(), so sharing comes only from the DoubleCheck fields.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int index;
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
           // An index outside 0 to 6 reaches the default branch and throws AssertionError.
           switch (index){
               case 0: {
                   // Each DAO is taken from the cached database provider, so all six share one
                   // database instance; a null DAO stops construction with a NullPointerException
                   // carrying the message.
                   ContactsDao contactsDao = component.contactDatabase.get().contactsDao();
                   Objects.requireNonNull(contactsDao, "Cannot return null from a non-@Nullable @Provides method");
                   RecentContactsDao recentContactsDao = component.contactDatabase.get().recentContactsDao();
                   Objects.requireNonNull(recentContactsDao, "Cannot return null from a non-@Nullable @Provides method");
                   DeletedContactsDao deletedContactsDao = component.contactDatabase.get().deletedContactsDao();
                   Objects.requireNonNull(deletedContactsDao, "Cannot return null from a non-@Nullable @Provides method");
                   BlockedContactDao blockedContactDao = component.contactDatabase.get().blockedContactDao();
                   Objects.requireNonNull(blockedContactDao, "Cannot return null from a non-@Nullable @Provides method");
                   EmergencyContactsDao emergencyContactsDao = component.contactDatabase.get().emergencyContactsDao();
                   Objects.requireNonNull(emergencyContactsDao, "Cannot return null from a non-@Nullable @Provides method");
                   CallRemindersDao callRemindersDao = component.contactDatabase.get().callRemindersDao();
                   Objects.requireNonNull(callRemindersDao, "Cannot return null from a non-@Nullable @Provides method");
                   return (T) new ContactRepository(contactsDao, recentContactsDao, deletedContactsDao,
                           blockedContactDao, emergencyContactsDao, callRemindersDao);
               }
               case 1: {
                   DatabaseModule databaseModule = component.databaseModule;
                   Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationModule);
                   Context applicationContext = application.getApplicationContext();
                   // The database is stored in a file named alarm.db, so changing this name would
                   // open a different, empty file.
                   RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(applicationContext, ContactDatabase.class, "alarm.db");
                   // When no chain of the registered migrations leads from the stored schema
                   // version to the current one, Room drops and recreates the tables instead of
                   // failing, which discards the stored rows.
                   builder.fallbackToDestructiveMigration();
                   builder.addMigrations(databaseModule.firstMigration);
                   builder.addMigrations(databaseModule.secondMigration);
                   // Lets queries run on the main thread without Room throwing
                   // IllegalStateException.
                   builder.allowMainThreadQueries();
                   builder.addMigrations(databaseModule.thirdMigration);
                   // Room calls the callback's hooks when it creates or opens the database.
                   DatabaseCallback callback = new DatabaseCallback();
                   builder.addCallback(callback);
                   // Room opens the database file lazily on first use, not inside build().
                   return (T) builder.build();
               }
                case 2:
                    // Gets the same cached ContactRepository that is injected into the app and the
                    // receiver.
                    return (T) new CallContactHelper(component.contactRepository.get());
                case 3:
                    return (T) new RingtoneSetter();
                case 4: {
                    // Resolving the API service may run case 5 and, through it, case 6 to build
                    // Retrofit on first use.
                    ApiService service = component.apiService.get();
                    WallpaperDao wallpaperDao = component.contactDatabase.get().wallpaperDao();
                    Objects.requireNonNull(wallpaperDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new WallpaperRepository(service, wallpaperDao);
                }
                case 5:
                    // Retrofit generates an implementation of the ApiService interface whose
                    // methods become HTTP calls against the base URL.
                    return (T) component.retrofit.get().create(ApiService.class);
                case 6:
                    // The base URL comes from the wallpaper.api.url system property, with the
                    // shown default as fallback. Retrofit rejects a base URL whose path does not
                    // end in a slash with IllegalArgumentException, and Gson converts the bodies.
                    return (T) new Retrofit.Builder().baseUrl(System.getProperty("wallpaper.api.url", "http://test.wallpapers.example/"))
                            .addConverterFactory(GsonConverterFactory.create()).build();
                default:
                    throw new AssertionError(index);
            }

        }

        public SingletonProvider(AppComponent appComponentParam, int indexParam) {
            this.component = appComponentParam;
            this.index = indexParam;
        }
    }

}
