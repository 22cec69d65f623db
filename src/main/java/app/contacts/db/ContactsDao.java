package app.contacts.db;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public interface ContactsDao {

    /**
     * The observe methods return LiveData; every other method returns its result directly.
     */
    LiveData<List<Contacts>> observeAll();

    LiveData<List<Contacts>> observeFavorites();

    LiveData<List<Contacts>> observeAllOrdered();

    void deleteAll();

    List<Contacts> getAll();

    List<Contacts> getAllSnapshot();

    List<Integer> getAllIds();

    List<Contacts> getByIds(List<Integer> ids);

    List<Contacts> getFavorites();

    Contacts findByNumber(String number);

    Contacts findByDisplayName(String name);

    Contacts findByFirstName(String name);

    Contacts findByEmail(String email);

    Contacts findByDob(String dob);

    Contacts findByPhotoUri(String photoUri);

    List<String> getNumbersByName(String name);

    void deleteContacts(List<Contacts> contacts);

    void deleteByIds(List<Integer> ids);

    void deleteAllFavorites();

    /**
     * Blanks addedTime on every row.
     */
    void removeAllNumbers();

    /**
     * Argument order matters: the number to match comes first, its replacement second.
     */
    void updateNumber(String currentNumber, String newNumber);

    void insert(Contacts contact);

    void insertAll(List<Contacts> contacts);

    /**
     * Takes an ArrayList specifically, while insertAll accepts any List.
     */
    void insertArrayList(ArrayList<Contacts> contacts);
    void update(Contacts contact);
    void updateAll(List<Contacts> contacts);
}
