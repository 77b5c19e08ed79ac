// Stand-in for the radio DSP framework class android.dsp.bean.CInt4Pracel that the radio's system image provides (a device).
package android.dsp.bean;

public class CInt4Pracel {
    public int mInt1;

    public int mInt2;

    public int mInt3;

    public int mInt4;
}
