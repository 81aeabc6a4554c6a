/*
 * Builds a text-to-speech request URL from a sentence and a language code. buildTtsUrl is static
 * and works without running the task, while doInBackground throws, so executing the task itself
 * fails.
 */
package com.calmenix.appone.tts;

import android.os.AsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TranslateUrlTask extends AsyncTask<String, String, String> {
    /**
     * For example, "hi there" and "en" give ...&q=hi+there&tl=en. If encoding fails, q is left
     * empty.
     */
    public static String buildTtsUrl(String sentenceToPlay, String languageISOCode) {
        String sentenceToPlayEnc = "";
        try {
            sentenceToPlayEnc = URLEncoder.encode(sentenceToPlay, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return  "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob&q=" + sentenceToPlayEnc + "&tl=" + languageISOCode;

    }

    // Not implemented
    @Override
    protected String doInBackground(String... params) {
        throw new AbstractMethodError();
    }

}
