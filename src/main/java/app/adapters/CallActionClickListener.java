package app.adapters;

import android.telecom.Call;
import android.view.View;

/**
 * Action button for one call in a conference list. The row's current position is looked up from
 * the call on click and is used to remove the row from owner.calls.
 */
public final class CallActionClickListener implements View.OnClickListener{
    public final int mode;
    public final Call call;
    public final ConferenceCallAdapter owner;
    public final int position;
    public CallActionClickListener(Call call, ConferenceCallAdapter owner, int position, int mode){
        this.mode = mode;
        this.call = call;
        this.owner = owner;
        this.position = position;
    };

    // Mode 0 splits the call off the conference, any other mode hangs it up
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                Call call = this.call;
                ConferenceCallAdapter owner = this.owner;
                int position = owner.calls.indexOf(call);

                    // The position is looked up in owner.calls now, as earlier removals shift the
                    // rows.
                    call.splitFromConference();
                    owner.calls.remove(position);
                    owner.notifyItemRemoved(position);
                    // With a single call left there is no conference to split from, so the screen
                    // closes.
                    if(owner.calls.size()==1){
                        owner.activity.finish();
                    }
                break;
            default:
                Call call1 = this.call;
                ConferenceCallAdapter owner1 = this.owner;
                int position1 = owner1.calls.indexOf(call1);

                    call1.disconnect();
                    owner1.calls.remove(position1);
                    owner1.notifyItemRemoved(position1);
                    // A hang-up closes the screen only once no calls remain, whereas a split
                    // closes it at one.
                    if(owner1.calls.size()==0){
                      owner1.activity.finish();
                    }
                break;
        }
    }
}
