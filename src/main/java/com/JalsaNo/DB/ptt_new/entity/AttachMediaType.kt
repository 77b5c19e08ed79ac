/*
 * Enumerates attachment media kinds: audio formats, JPEG and PNG images, MP4, PDF, documents and
 * text.
 */
package com.JalsaNo.DB.ptt_new.entity

enum class AttachMediaType{
    AUDIOMP3,
    AUDIOMPEG,
    AUDIOWAVE,
    AUDIOOGG,
    AUDIOXWAV,
    IMAGEJPEG,
    IMAGEPNG,
    VIDEOMP4,
    APPLICATIONPDF,
    DOCUMENT,
    TEXTPLAIN
}
