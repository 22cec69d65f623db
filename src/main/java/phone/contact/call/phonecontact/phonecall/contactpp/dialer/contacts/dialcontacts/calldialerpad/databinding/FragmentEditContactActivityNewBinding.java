package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.fragment_edit_contact_activity_new: its root and the views the callers use.
 */
public final class FragmentEditContactActivityNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final MaterialCardView cardAddress;

  @NonNull
  public final MaterialCardView cardEmail;

  @NonNull
  public final MaterialCardView cardEvents;

  @NonNull
  public final MaterialCardView cardName;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final MaterialCardView cardRelation;

  @NonNull
  public final MaterialCardView cardWebsite;

  @NonNull
  public final MaterialCardView cardWork;

  @NonNull
  public final EditText edtCompany;

  @NonNull
  public final EditText edtDepartment;

  @NonNull
  public final EditText edtDisplayName;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtJobTitle;

  @NonNull
  public final EditText edtMiddleName;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llWorkInfo;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView numberIcon;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final RecyclerView rvEditAddress;

  @NonNull
  public final RecyclerView rvEditEmails;

  @NonNull
  public final RecyclerView rvEditEvents;

  @NonNull
  public final RecyclerView rvEditNumbers;

  @NonNull
  public final RecyclerView rvEditRelation;

  @NonNull
  public final RecyclerView rvEditWebsite;

  public FragmentEditContactActivityNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull MaterialCardView cardAddress, @NonNull MaterialCardView cardEmail, @NonNull MaterialCardView cardEvents, @NonNull MaterialCardView cardName, @NonNull MaterialCardView cardPhone, @NonNull MaterialCardView cardRelation, @NonNull MaterialCardView cardWebsite, @NonNull MaterialCardView cardWork, @NonNull EditText edtCompany, @NonNull EditText edtDepartment, @NonNull EditText edtDisplayName, @NonNull EditText edtFirstName, @NonNull EditText edtJobTitle, @NonNull EditText edtMiddleName, @NonNull EditText edtNote, @NonNull EditText edtSurname, @NonNull EditText etName, @NonNull ImageView imgContact, @NonNull LinearLayout llName, @NonNull LinearLayout llWorkInfo, @NonNull ImageView nameIcon, @NonNull EditText nameInput, @NonNull ImageView numberIcon, @NonNull EditText numberInput, @NonNull RecyclerView rvEditAddress, @NonNull RecyclerView rvEditEmails, @NonNull RecyclerView rvEditEvents, @NonNull RecyclerView rvEditNumbers, @NonNull RecyclerView rvEditRelation, @NonNull RecyclerView rvEditWebsite) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardAddress = cardAddress;
    this.cardEmail = cardEmail;
    this.cardEvents = cardEvents;
    this.cardName = cardName;
    this.cardPhone = cardPhone;
    this.cardRelation = cardRelation;
    this.cardWebsite = cardWebsite;
    this.cardWork = cardWork;
    this.edtCompany = edtCompany;
    this.edtDepartment = edtDepartment;
    this.edtDisplayName = edtDisplayName;
    this.edtFirstName = edtFirstName;
    this.edtJobTitle = edtJobTitle;
    this.edtMiddleName = edtMiddleName;
    this.edtNote = edtNote;
    this.edtSurname = edtSurname;
    this.etName = etName;
    this.imgContact = imgContact;
    this.llName = llName;
    this.llWorkInfo = llWorkInfo;
    this.nameIcon = nameIcon;
    this.nameInput = nameInput;
    this.numberIcon = numberIcon;
    this.numberInput = numberInput;
    this.rvEditAddress = rvEditAddress;
    this.rvEditEmails = rvEditEmails;
    this.rvEditEvents = rvEditEvents;
    this.rvEditNumbers = rvEditNumbers;
    this.rvEditRelation = rvEditRelation;
    this.rvEditWebsite = rvEditWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactActivityNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_contact_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentEditContactActivityNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardAddress;
      MaterialCardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardEmail;
      MaterialCardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.cardEvents;
      MaterialCardView cardEvents = ViewBindings.findChildViewById(rootView, id);
      if (cardEvents == null) {
        break missingId;
      }

      id = R.id.cardName;
      MaterialCardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardPhone;
      MaterialCardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.cardRelation;
      MaterialCardView cardRelation = ViewBindings.findChildViewById(rootView, id);
      if (cardRelation == null) {
        break missingId;
      }

      id = R.id.cardWebsite;
      MaterialCardView cardWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cardWebsite == null) {
        break missingId;
      }

      id = R.id.cardWork;
      MaterialCardView cardWork = ViewBindings.findChildViewById(rootView, id);
      if (cardWork == null) {
        break missingId;
      }

      id = R.id.edtCompany;
      EditText edtCompany = ViewBindings.findChildViewById(rootView, id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edtDepartment;
      EditText edtDepartment = ViewBindings.findChildViewById(rootView, id);
      if (edtDepartment == null) {
        break missingId;
      }

      id = R.id.edtDisplayName;
      EditText edtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (edtDisplayName == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtJobTitle;
      EditText edtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtJobTitle == null) {
        break missingId;
      }

      id = R.id.edtMiddleName;
      EditText edtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtMiddleName == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llWorkInfo;
      LinearLayout llWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkInfo == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.numberIcon;
      ImageView numberIcon = ViewBindings.findChildViewById(rootView, id);
      if (numberIcon == null) {
        break missingId;
      }

      id = R.id.numberInput;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.rvEditAddress;
      RecyclerView rvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvEditAddress == null) {
        break missingId;
      }

      id = R.id.rvEditEmails;
      RecyclerView rvEditEmails = ViewBindings.findChildViewById(rootView, id);
      if (rvEditEmails == null) {
        break missingId;
      }

      id = R.id.rvEditEvents;
      RecyclerView rvEditEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEditEvents == null) {
        break missingId;
      }

      id = R.id.rvEditNumbers;
      RecyclerView rvEditNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvEditNumbers == null) {
        break missingId;
      }

      id = R.id.rvEditRelation;
      RecyclerView rvEditRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvEditRelation == null) {
        break missingId;
      }

      id = R.id.rvEditWebsite;
      RecyclerView rvEditWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rvEditWebsite == null) {
        break missingId;
      }

      return new FragmentEditContactActivityNewBinding((LinearLayout) rootView, btnSave, cardAddress, cardEmail, cardEvents, cardName, cardPhone, cardRelation, cardWebsite, cardWork, edtCompany, edtDepartment, edtDisplayName, edtFirstName, edtJobTitle, edtMiddleName, edtNote, edtSurname, etName, imgContact, llName, llWorkInfo, nameIcon, nameInput, numberIcon, numberInput, rvEditAddress, rvEditEmails, rvEditEvents, rvEditNumbers, rvEditRelation, rvEditWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
