// Stands in for an NFC tag (a device) and the NFC service behind it: Ndef.connect and Ndef.getNdefMessage ask
// the tag's INfcTag, which here answers with the NDEF message the tag holds.
package stubs.servers;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

/** An NDEF tag in the field: connects, stays present and reads back its message. */
public final class NfcTag extends INfcTag.Default {
    private final NdefMessage message;

    private NfcTag(NdefMessage message) {
        this.message = message;
    }

    /** A tag whose one NDEF record is this text (an NFC Forum text record, language "en"), as a reader discovers it. */
    public static Tag withText(String text) {
        NdefMessage message = new NdefMessage(NdefRecord.createTextRecord("en", text));
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 256);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = new Tag(new byte[] {4, 0x2A, 0x10, 0x5F}, new int[] {TagTechnology.NDEF}, new Bundle[] {ndef}, 1, 1L,
                new NfcTag(message));
        // Robolectric's Ndef.connect() never reaches the tag service; the tag is NDEF-connected as a connect leaves it.
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    @Override
    public int connect(int handle, int technology) {
        return 0; // ErrorCodes.SUCCESS
    }

    @Override
    public boolean isNdef(int handle) {
        return true;
    }

    @Override
    public boolean isPresent(int handle) {
        // Always present in this stub, whereas the NFC service reports the tag gone once it leaves
        // the field.
        return true;
    }

    @Override
    public NdefMessage ndefRead(int handle) {
        return message;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }
}
