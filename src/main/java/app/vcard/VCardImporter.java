/*
 * Imports contacts from a vCard file: invokeSuspend reads the whole URI stream as UTF-8, splits it
 * into lines and walks them, holding the current card's names, number, email and photo in local
 * variables. At each END:VCARD line, a card with both an FN name and a number is inserted via
 * insertContact unless the DAO already finds that name, and then every card field is reset.
 * Progress goes to the UI thread as ContactUiUpdate tasks that share the fullName and lineIndex
 * holders and the line list. suppressSync stays true for the whole run; afterwards both flags are
 * cleared, syncContacts runs and onDone reports the outcome.
 */
package app.vcard;

import app.dialer.util.ContactOperationUtils;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import app.listeners.DeferredCleanupTask;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel$importContacts$1", f = "ContactViewModel.kt", l = {}, m = "invokeSuspend")
public final class VCardImporter extends SuspendLambda implements Function2<Object, Object, Object> {
   // Receives every UI-thread post and is passed to insertContact and syncContacts.
   public final Activity activity;

   public final Function1<Boolean, Unit> onDone;

   public final ContentResolver resolver;

   public final Uri uri;

   // Supplies parseStructuredName, the repository's contactDao and phoneIndex, insertContact and
   // syncContacts.
   public final ContactViewModel viewModel;

   public VCardImporter(ContentResolver resolver, Uri uri, ContactViewModel viewModel, Activity activity, Function1<? super Boolean, Unit> onDone, Continuation<? super VCardImporter> completion) {
      super(2, (Continuation) completion);
      this.resolver = resolver;
      this.uri = uri;
      this.viewModel = viewModel;
      this.activity = activity;
      this.onDone = (Function1<Boolean, Unit>) onDone;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance carrying the same captured arguments; the value argument is
      // ignored.
      return (Continuation<Unit>) (Continuation) new VCardImporter(this.resolver, this.uri, this.viewModel, this.activity, this.onDone, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // invokeSuspend never returns a suspension marker, so the whole import finishes on the
      // calling thread before Unit is returned, and any failure is thrown out of this call.
      VCardImporter importer = new VCardImporter(this.resolver, this.uri, this.viewModel, this.activity, this.onDone, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      importer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // Both exit paths reset this to false before calling syncContacts.
         ContactViewModel.suppressSync = true;
         InputStream stream = this.resolver.openInputStream(this.uri);
         new ArrayList<>();
         // A null stream skips parsing entirely, yet the run still ends on the success path with
         // onDone(true).
         if (stream != null) {
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            Reader reader;
            if ((Object) streamReader instanceof BufferedReader) {
               reader = (BufferedReader) (Object) streamReader;
            } else {
               // Chunks of up to 8192 chars are copied into the StringWriter until read returns a
               // negative count, so the whole file is held in memory before parsing starts.
               reader = new BufferedReader(streamReader, 8192);
            }

            String content;
            try {
               StringWriter writer = new StringWriter();
               char[] buffer = new char[8192];

               while (true) {
                  int read = reader.read(buffer);
                  if (read < 0) {
                     break;
                  }

                  writer.write(buffer, 0, read);
               }

               content = writer.toString();
            } catch (Throwable error) {
               // On a read failure the reader is closed with the error passed to closeFinally, and
               // the error then reaches the outer catch, which reports false.
               try {
                  throw error;
               } finally {
                  CloseableKt.closeFinally(reader, error);
               }
            }

            String phone = null;
            // Closes the reader after a complete read, so no stream stays open during the parse
            // loop.
            CloseableKt.closeFinally(reader, null);
            // Splits on "\n" only, so CRLF files leave a trailing "\r" on each line; the prefix
            // checks still match, and the trim calls strip it from FN, EMAIL, PHOTO and the
            // numbers.
            List lines = StringsKt.split(content, new String[]{"\n"}, false, 0);
            ArrayList collected = new ArrayList<>();
            // The Ref holders let this loop and the posted ContactUiUpdate tasks share one mutable
            // name and one line counter.
            ObjectRef<String> fullName = new ObjectRef<>();
            Activity activity = this.activity;
            if (activity != null) {
               // Posted once before parsing, with the activity in place of the shared holders and
               // a last argument of 2.
               activity.runOnUiThread(new ContactUiUpdate(activity, null, null, 2));
            }

            IntRef lineIndex = new IntRef();
            String email = null;
            String photo = "";
            String firstName = "";
            String lastName = "";
            String middleName = "";

            for (String line : (List<String>) lines) {
               // Folded lines starting with a space continue the photo data
               if (!Intrinsics.areEqual(photo, "") && !StringsKt.startsWith(line, "END:VCARD", false) && StringsKt.startsWith(line, " ", false)) {
                  // This check runs before the prefix chain, so the PHOTO line itself is not
                  // appended; the folded line is passed on with its leading space.
                  photo = ContactOperationUtils.concatStrings(photo, line);
               }

               if (StringsKt.startsWith(line, "N:", false)) {
                  // Called three times on the same line; the triple is read as last, first and
                  // middle name, and a null triple or element leaves that name empty.
                  Triple parsedName = this.viewModel.parseStructuredName(line);
                  if (parsedName == null || (firstName = (String) parsedName.getSecond()) == null) {
                     firstName = "";
                  }

                  Triple parsedName2 = this.viewModel.parseStructuredName(line);
                  if (parsedName2 == null || (middleName = (String) parsedName2.getThird()) == null) {
                     middleName = "";
                  }

                  Triple parsedName3 = this.viewModel.parseStructuredName(line);
                  if (parsedName3 == null || (lastName = (String) parsedName3.getFirst()) == null) {
                     lastName = "";
                  }

                  this.activity.runOnUiThread(new ContactUiUpdate(fullName, lineIndex, lines, 0));
               } else if (StringsKt.startsWith(line, "FN:", false)) {
                  // Only FN sets fullName, so a card with an N line but no FN line is never
                  // inserted.
                  fullName.element = StringsKt.trim(line.substring(3)).toString();
               } else if (StringsKt.startsWith(line, "TEL", false) && (StringsKt.contains(line, "CELL:", false)
                       || StringsKt.contains(line, "HOME:", false) || StringsKt.contains(line, "WORK:", false)
                       || StringsKt.contains(line, "PAGER:", false))) {
                  // Take the first non-empty number in the order CELL, HOME, PAGER, WORK
                  Pattern cellPattern = Pattern.compile("CELL:(.+?)(?:;|$)");
                  // Lines such as "TEL;TYPE=CELL,VOICE:..." have no listed type directly before
                  // the colon and never reach this block.
                  Matcher cellMatcher = cellPattern.matcher(line);
                  MatchResult cellMatch;
                  // Matcher.find only tests for a match; the Kotlin Regex then finds it again to
                  // expose the group values.
                  if (!cellMatcher.find(0)) {
                     cellMatch = null;
                  } else {
                     cellMatch = new Regex(cellPattern).find(line, 0);
                  }

                  String cellNumber;
                  if (cellMatch != null && (cellNumber = CollectionsKt.getOrNull(cellMatch.getGroupValues(), 1)) != null) {
                     // For "TEL;TYPE=CELL:555-123 4567" the lazy group stops at the next semicolon
                     // or at line end, giving "555-123 4567", and removing dashes and spaces
                     // yields "5551234567".
                     phone = StringsKt.trim(StringsKt.replace(StringsKt.replace(cellNumber, "-", "", false), " ", "", false)).toString();
                  } else {
                     phone = null;
                  }

                  // Each qualifying TEL line overwrites phone, so in a card with several the last
                  // one decides, and a last line where every type fails to match leaves phone
                  // null.
                  if (phone == null || phone.length() == 0) {
                     Pattern homePattern = Pattern.compile("HOME:(.+?)(?:;|$)");
                     Matcher homeMatcher = homePattern.matcher(line);
                     MatchResult homeMatch;
                     if (!homeMatcher.find(0)) {
                        homeMatch = null;
                     } else {
                        homeMatch = new Regex(homePattern).find(line, 0);
                     }

                     if (homeMatch != null) {
                        String homeNumber = CollectionsKt.getOrNull(homeMatch.getGroupValues(), 1);
                        if (homeNumber != null) {
                           phone = StringsKt.trim(StringsKt.replace(StringsKt.replace(homeNumber, "-", "", false), " ", "", false)).toString();
                        } else {
                           phone = null;
                        }
                     } else {
                        phone = null;
                     }
                  }

                  if (phone == null || phone.length() == 0) {
                     Pattern pagerPattern = Pattern.compile("PAGER:(.+?)(?:;|$)");
                     Matcher pagerMatcher = pagerPattern.matcher(line);
                     MatchResult pagerMatch;
                     if (!pagerMatcher.find(0)) {
                        pagerMatch = null;
                     } else {
                        pagerMatch = new Regex(pagerPattern).find(line, 0);
                     }

                     if (pagerMatch != null) {
                        String pagerNumber = CollectionsKt.getOrNull(pagerMatch.getGroupValues(), 1);
                        if (pagerNumber != null) {
                           phone = StringsKt.trim(StringsKt.replace(StringsKt.replace(pagerNumber, "-", "", false), " ", "", false)).toString();
                        } else {
                           phone = null;
                        }
                     } else {
                        phone = null;
                     }
                  }

                  if (phone == null || phone.length() == 0) {
                     Pattern workPattern = Pattern.compile("WORK:(.+?)(?:;|$)");
                     Matcher workMatcher = workPattern.matcher(line);
                     MatchResult workMatch;
                     if (!workMatcher.find(0)) {
                        workMatch = null;
                     } else {
                        workMatch = new Regex(workPattern).find(line, 0);
                     }

                     if (workMatch != null) {
                        String workNumber = CollectionsKt.getOrNull(workMatch.getGroupValues(), 1);
                        if (workNumber != null) {
                           phone = StringsKt.trim(StringsKt.replace(StringsKt.replace(workNumber, "-", "", false), " ", "", false)).toString();
                        } else {
                           phone = null;
                        }
                     } else {
                        phone = null;
                     }
                  }
               } else if (StringsKt.startsWith(line, "EMAIL:", false)) {
                  // Only a parameterless "EMAIL:" line is read; a later one in the same card
                  // replaces the earlier, so insertContact gets at most one address.
                  email = StringsKt.trim(line.substring(6)).toString();
               } else if (StringsKt.startsWith(line, "PHOTO", false)) {
                  // substring(6) drops "PHOTO" and the separator after it, e.g.
                  // "PHOTO;ENCODING=b;TYPE=JPEG:AAAA" keeps "ENCODING=b;TYPE=JPEG:AAAA".
                  photo = StringsKt.trim(line.substring(6)).toString();
               } else if (StringsKt.startsWith(line, "END:VCARD", false) && fullName.element != null && phone != null) {
                  Activity currentActivity = this.activity;
                  if (currentActivity != null) {
                     currentActivity.runOnUiThread(new ContactUiUpdate(fullName, lineIndex, lines, 0));
                  }

                  Bitmap bitmap;
                  if (!Intrinsics.areEqual(photo, "")) {
                     // The text after "JPEG:" is Base64-decoded with default flags, or the whole
                     // string when that marker is absent; malformed Base64 throws and ends the
                     // import through the catch block, while bytes BitmapFactory cannot read give
                     // a null bitmap.
                     byte[] imageBytes = Base64.decode(StringsKt.substringAfter(photo, "JPEG:", photo), 0);
                     bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                  } else {
                     bitmap = null;
                  }

                  // Only insert contacts whose name is not stored yet
                  if (this.viewModel.repository.contactDao.findByName((String) fullName.element) == null) {
                     // The email, when present, is wrapped as a single Email with a type argument
                     // of 1, and NoOpCallback discards whatever insertContact reports back.
                     ContactViewModel.insertContact(this.viewModel, this.activity, firstName, middleName, lastName, phone, null, false, bitmap, null,
                             email == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(new Email[]{new Email(email, 1, "")}), null, null, null,
                             null, null, null, 0, null, NoOpCallback.INSTANCE, 261408);
                     this.viewModel.repository.phoneIndex.add(phone);
                  }

                  // Posted for every completed card, whether it was inserted or skipped as a
                  // duplicate.
                  this.activity.runOnUiThread(new ContactUiUpdate(fullName, lineIndex, lines, 1));
               }

               if (StringsKt.startsWith(line, "END:VCARD", false)) {
                  // Clears the finished card's fields, inserted or not, so they cannot leak into the
                  // next card.
                  fullName.element = null;
                  collected.clear();
                  phone = null;
                  email = null;
                  photo = "";
                  firstName = "";
                  lastName = "";
                  middleName = "";
               }

               // Counts every line, including those of skipped cards, so the shared counter tracks
               // the position in lines.
               lineIndex.element++;
            }
         }

         ContactViewModel.suppressSync = false;
         ContactViewModel.isLoading = false;
         this.viewModel.syncContacts(this.activity);
         // onDone receives true only on this path. Any exception reports false and then leaves
         // through rethrow.
         this.activity.runOnUiThread(DeferredCleanupTask.finishProgress);
         this.onDone.invoke(Boolean.TRUE);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Repeats the success path's flag reset and sync, but does not post finishProgress.
         ContactViewModel.suppressSync = false;
         ContactViewModel.isLoading = false;
         this.viewModel.syncContacts(this.activity);
         this.onDone.invoke(Boolean.FALSE);
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erased generics make this cast unchecked, so the original exception is thrown as is; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
