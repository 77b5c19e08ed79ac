// Stand-in for the radio DSP framework class android.dsp.common.CommonManager that the radio's system image provides (a device).
package android.dsp.common;

public class CommonManager {
}
