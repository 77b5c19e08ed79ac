/*
 * Wraps a copy of a RowData with the current session's type, id and name, plus three fixed flags.
 */
package com.JalsaNo.Main

public class CurrentTalkerRowData(obj: RowData, @JvmField var currentSessionType: Long, @JvmField var currentSessionId: Long, @JvmField var currentSessionName: String?, @JvmField val isAudioPacketEncrypted: Boolean, @JvmField val isPttDisable: Boolean, @JvmField val hasName: Boolean = false) : RowData(obj) {
}
