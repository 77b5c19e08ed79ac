// Stand-in for the radio DSP framework class android.dsp.proxy.SDSApplication_t that the radio's system image provides (a device).
package android.dsp.proxy;

public class SDSApplication_t {
    public int SDSApplicationE2EE;
    public int ShortDataApplicationPID;
}
