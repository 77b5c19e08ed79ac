package com.JalsaNo.Main;

import java.io.File;
import java.util.Date;

/**
 * One recorded burst in the burst log, read from the file name "<type>_<name>_<millis>.<ext>" by
 * BurstOperations. isRead is "0" until the burst is played; duration is in milliseconds, as text.
 */
public class BurstLogRowData implements Comparable<BurstLogRowData> {
    public final int index;
    public final long id;
    public final String fileName;
    public final int sessionType;
    public final Date date;
    public final File audioFile;
    public String isRead;
    public String duration;

    public BurstLogRowData(int index, long id, String fileName, int sessionType, Date date, File audioFile, String isRead, String duration) {
        this.index = index;
        this.id = id;
        this.fileName = fileName;
        this.sessionType = sessionType;
        this.date = date;
        this.audioFile = audioFile;
        this.isRead = isRead;
        this.duration = duration;
    }

    /**
     * Natural order is by recording time, oldest first.
     */
    @Override
    public int compareTo(BurstLogRowData other) {
        return date.compareTo(other.date);
    }
}
