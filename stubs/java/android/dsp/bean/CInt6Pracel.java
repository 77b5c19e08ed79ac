// Stand-in for the radio DSP framework class android.dsp.bean.CInt6Pracel that the radio's system image provides (a device).
package android.dsp.bean;

public class CInt6Pracel {
    public int mInt1;

    public int mInt2;

    public int mInt3;

    public int mInt4;

    public int mInt5;
}
