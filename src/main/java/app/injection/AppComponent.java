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

import e7.y_2;

import java.util.Objects;
import java.util.Set;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.receiver.ReminderTriggerReceiver;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.roomb.ContactDatabase;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root object graph for the app. Each shared dependency gets one provider field, built in the
 * constructor, and nothing is created until the first get().
 */
public final class AppComponent extends BaseAppComponent {
    public final AppComponent component = this;
    public ta.a_2<ContactDatabase> contactDatabase;
    public ta.a_2<ContactRepository> contactRepository;
    public ta.a_2<CallContactHelper> contactSearch;
    public ta.a_2<RingtoneSetter> ringtoneRepository;
    public ta.a_2<WallpaperRepository> wallpaperRepository;
    public ta.a_2<Retrofit> retrofit;
    public ta.a_2<ApiService> apiService;
    public final a.f_2 commonModule;
    public final DatabaseModule databaseModule;
    public final ja.a_2 applicationModule;
    public AppComponent(
            ja.a_2 applicationModuleParam, a.f_2 commonModuleParam, DatabaseModule databaseModuleParam,
            a.d_2 coreModuleParam) {
        this.commonModule = commonModuleParam;
        this.databaseModule = databaseModuleParam;
        this.applicationModule = applicationModuleParam;
        // Each singleton is wrapped in a caching provider unless it already is one
        ta.a_2 contactDatabaseSource = new SingletonProvider<>(component,1);
        Object uninitialized = ma.a_2.c;
        // Other providers read these fields, never the raw SingletonProvider, so they all go
        // through the same ma.a_2 wrapper.
        this.contactDatabase = !(contactDatabaseSource instanceof ma.a_2) ? new ma.a_2<>(contactDatabaseSource) : contactDatabaseSource;
        // Assignment order here is not load-bearing, since providers read other fields only inside
        // get(). Calling get() before the constructor finishes could hit a still-null field.
        ta.a_2 contactRepositorySource = new SingletonProvider<>(component,0);
        this.contactRepository = !(contactRepositorySource instanceof ma.a_2) ? new ma.a_2<>(contactRepositorySource) : contactRepositorySource;
        ta.a_2 contactSearchSource = new SingletonProvider<>(component,2);
        this.contactSearch = !(contactSearchSource instanceof ma.a_2) ? new ma.a_2<>(contactSearchSource) : contactSearchSource;
        ta.a_2 ringtoneRepositorySource = new SingletonProvider<>(component,3);
        this.ringtoneRepository = !(ringtoneRepositorySource instanceof ma.a_2) ? new ma.a_2<>(ringtoneRepositorySource) : ringtoneRepositorySource;
        ta.a_2 retrofitSource = new SingletonProvider<>(component,6);
        this.retrofit = !(retrofitSource instanceof ma.a_2) ? new ma.a_2<>(retrofitSource) : retrofitSource;
        ta.a_2 apiServiceSource = new SingletonProvider<>(component,5);
        this.apiService = !(apiServiceSource instanceof ma.a_2) ? new ma.a_2<>(apiServiceSource) : apiServiceSource;
        ta.a_2 wallpaperRepositorySource = new SingletonProvider<>(component,4);
        this.wallpaperRepository = !(wallpaperRepositorySource instanceof ma.a_2) ? new ma.a_2<>(wallpaperRepositorySource) : wallpaperRepositorySource;
    }

    @Override
    public void injectReceiver(ReminderTriggerReceiver injectedReceiver) {
        injectedReceiver.contactRepository = contactRepository.get();
    }

    @Override
    public void inject(MyApp injectedMyApp) {
        injectedMyApp.contactRepository = contactRepository.get();
    }

    @Override
    public Set<Boolean> d() {
        int unused = e7.o_2.i;
        return (Set<Boolean>) (Set) y_2.p;
    }

    @Override
    public ga.d_2 a() {
        // Each call returns a new builder.
        return new ActivityComponentBuilderImpl(component, null);
    }

    @Override
    public ga.b_2 e() {
        return new HandlerFactory(component, null);
    }

    /**
     * One class serves every app-level binding, dispatching on index.
     */
    public static final class SingletonProvider<T> implements ta.a_2<T> {
        public final AppComponent component;
        public final int index;
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
           switch (index){
               case 0: {
                   // Every DAO comes from the database that case 1 builds, reached through the
                   // contactDatabase field.
                   ContactsDao contactsDao = component.contactDatabase.get().contactsDao();
                   // A null DAO fails here with an NPE when the repository is created, not later
                   // inside ContactRepository.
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
                   Application application = ja.b_2.a(component.applicationModule);
                   Context applicationContext = application.getApplicationContext();
                   // The file name fixes which database file is opened. Renaming it would leave
                   // data already stored under "alarm.db" unread.
                   c2.n_2.a_2 builder = c2.m_2.a(applicationContext, ContactDatabase.class, "alarm.db");
                   builder.l = false;
                   builder.m_3 = true;
                   // All three migrations from DatabaseModule are registered in this order.
                   // Dropping one removes that upgrade step from the builder.
                   builder.a(databaseModule.firstMigration);
                   builder.a(databaseModule.secondMigration);
                   builder.j = true;
                   builder.a(databaseModule.thirdMigration);
                   DatabaseCallback callback = new DatabaseCallback();
                   // The callback is appended to builder.d before the build, so it is attached to
                   // the built database.
                   builder.d.add(callback);
                   return (T) builder.b();
               }
                case 2:
                    // Shares the same contactRepository field that the view models and receivers
                    // use.
                    return (T) new CallContactHelper(component.contactRepository.get());
                case 3:
                    return (T) new RingtoneSetter();
                case 4: {
                    ApiService service = component.apiService.get();
                    WallpaperDao wallpaperDao = component.contactDatabase.get().wallpaperDao();
                    Objects.requireNonNull(wallpaperDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) new WallpaperRepository(service, wallpaperDao);
                }
                case 5:
                    // Depends on case 6 through the retrofit field.
                    return (T) component.retrofit.get().create(ApiService.class);
                case 6:
                    // Retrofit rejects a base URL that does not end in '/'.
                    return (T) new Retrofit.Builder().baseUrl("http://test.wallpapers.example/")
                            .addConverterFactory(GsonConverterFactory.create()).build();
                default:
                    // Reachable only if a constructor passes an index that has no case.
                    throw new AssertionError(index);
            }

        }

        public SingletonProvider(AppComponent appComponentParam, int indexParam) {
            this.component = appComponentParam;
            this.index = indexParam;
        }
    }

}
