/*
 * Pairs an FFmpegKit session with the file it writes to and a flag that records whether the user
 * canceled it.
 */
package com.JalsaNo.Main;

import com.arthenica.ffmpegkit.FFmpegSession;

import java.io.File;

public class WrapperFFTask {
     private FFmpegSession ffmpegSession = null ;
     private File targetPath = null ;
     /**
      * Starts false, and only setCanceledByUser changes it.
      */
     private boolean canceledByUser = false ;


    public WrapperFFTask(FFmpegSession ffmpegSession , File targetPath) {
        this.targetPath = targetPath;
        this.ffmpegSession = ffmpegSession ;
    }

    public boolean deleteTargetFile(){
       // Returns File.delete's result, which is false if the file could not be removed or does not
       // exist. A null target path throws.
       return this.targetPath.delete();
    }

    public FFmpegSession getFfmpegSession() {
        return ffmpegSession;
    }

    public File getTargetPath() {
        return targetPath;
    }

    public boolean isCanceledByUser() {
        return canceledByUser;
    }

    public void setCanceledByUser(boolean canceledByUser) {
        this.canceledByUser = canceledByUser;
    }
}
