/*
 * Maps a pair of integers, a subject index and a type code, to an ERemoteActionType constant. The
 * subject is found by its position in ERemoteActionSubject, and each subject accepts only its own
 * type codes; any other pair, including an out-of-range subject, gives null. Codes repeat across
 * constants (3 belongs to UPDATE_KEYS, BRANDING_MDC_LOGO_IMAGE and DELETE_IM), so a code means
 * something only together with its subject.
 */
package com.JalsaNo.Main.ArchiverPackage;

import androidx.annotation.Nullable;

import com.JalsaNo.logs.Log;

public class ERemoteActions {

    public enum ERemoteActionSubject {
        /**
         * Declaration order fixes the index fromInteger uses: 0 undefined, 1 join, 2 encryption
         * keys, 3 app info.
         */
        REMOTE_SUBJECT_UNDEFINED, REMOTE_SUBJECT_JOIN, REMOTE_SUBJECT_ENCRYPTION_KEYS, REMOTE_SUBJECT_APP_INFO
    }

    public enum ERemoteActionType {

        // Remote action type REMOTE_SUBJECT_ENCRYPTION_KEYS
        UPDATE_KEYS(3),

        // Remote action type REMOTE_SUBJECT_APP_INFO
        BRANDING_INFO(1),
        BRANDING_CLIENT_IMAGE(2),
        BRANDING_ANDROID_VERSION(6),
        BRANDING_APPLICATION_LIST(8),
        BRANDING_MDC_LOGO_IMAGE(3),
        BRANDING_MDC_SPLASH_IMAGE(4),
        BRANDING_MDC_COMPANYNAME_IMAGE(5),
        BRANDING_MDC_VERSION(7),

        ALL_DATA(0),
        UPLOAD_MEDIA(1),
        GET_MEDIA(2),
        DELETE_IM(3),
        UPLOAD_IM_IMAGE(4),
        UPLOAD_ATTACHMENT(5);

        private int type;

        ERemoteActionType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    @Nullable
    public static ERemoteActionType fromInteger(int remoteSubject, int type) {
        try {
            // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException, which the catch logs
            // before null is returned.
            ERemoteActionSubject eRemoteActionSubject = ERemoteActionSubject.values()[remoteSubject];
            switch (eRemoteActionSubject) {
                case REMOTE_SUBJECT_UNDEFINED:
                    if (type == 0) {
                        return ERemoteActionType.ALL_DATA;
                    }
                    break;

                case REMOTE_SUBJECT_ENCRYPTION_KEYS:
                    if (type == 3) {
                        return ERemoteActionType.UPDATE_KEYS;
                    }
                    break;
                // Example: subject 3 with type 6 gives BRANDING_ANDROID_VERSION, while subject 3
                // with type 4 falls through to null; REMOTE_SUBJECT_JOIN has no case and always
                // gives null.
                case REMOTE_SUBJECT_APP_INFO:
                    if (type == 0) {
                        return ERemoteActionType.ALL_DATA;
                    } else if (type == 1) {
                        return ERemoteActionType.BRANDING_INFO;
                    } else if (type == 2) {
                        return ERemoteActionType.BRANDING_CLIENT_IMAGE;
                    } else if (type == 6) {
                        return ERemoteActionType.BRANDING_ANDROID_VERSION;
                    } else if (type == 8) {
                        return ERemoteActionType.BRANDING_APPLICATION_LIST;
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return null;
    }

}
