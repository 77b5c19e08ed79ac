// Stand-in for the radio DSP framework class android.dsp.tftsb.bean.DuTftsbPCallLog that the radio's system image provides (a device).
package android.dsp.tftsb.bean;

public class DuTftsbPCallLog {
    public int type;

    public int numtye;

    public int year;

    public int month;

    public int day;

    public int hour;

    public int minute;

    public String number;

    public int CallMode;
}
