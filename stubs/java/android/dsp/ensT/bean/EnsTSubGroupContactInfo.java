// Stand-in for the radio DSP framework class android.dsp.ensT.bean.EnsTSubGroupContactInfo that the radio's system image provides (a device).
package android.dsp.ensT.bean;

public class EnsTSubGroupContactInfo {
}
