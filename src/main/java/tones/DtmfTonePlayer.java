/*
 * Creates both objects once, in the constructor, and exposes them as final fields for callers to
 * share; 80 is the generator's volume on ToneGenerator's scale of 0 to 100.
 */
package tones;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The keypad's tone source: a DTMF ToneGenerator on the DTMF stream, and the AudioManager the
 * keypad reads the ringer mode from.
 */
public final class DtmfTonePlayer {
    public final AudioManager audioManager;
    public final ToneGenerator toneGenerator;

    public DtmfTonePlayer(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
    }
}
