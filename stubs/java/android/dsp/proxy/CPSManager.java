// Stand-in for the radio DSP framework class android.dsp.proxy.CPSManager that the radio's system image provides (a device).
package android.dsp.proxy;

public class CPSManager {
}
