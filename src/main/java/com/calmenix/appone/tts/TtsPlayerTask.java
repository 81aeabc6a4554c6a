/*
 * Plays a sentence through a streamed text-to-speech URL while animating the given view.
 * doInBackground URL-encodes the text, builds the URL and publishes it to the UI thread.
 * onProgressUpdate spins the view and hands the URL to the MediaPlayer. The prepared and
 * completion listeners then switch the view between a disabled stop icon during playback and an
 * enabled speaker icon afterwards. The player is released on completion or on an IOException, so
 * each task plays once.
 */
package com.calmenix.appone.tts;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calmenix.appone.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class TtsPlayerTask extends AsyncTask<String, String, String> {
    private MediaPlayer mediaPlayer;
    private final String ttsBaseUrl ;
    private final Context context;
    private final View view;

    public TtsPlayerTask(View view, Context context) {
        // Fixed query parameters. The encoded text is appended as q and the language code as tl.
        this.ttsBaseUrl = "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob";
        this.mediaPlayer = new MediaPlayer();
        this.view = view;
        this.context = context;
    }

    public final View getView() {
        return this.view;
    }

    @Override
    protected String doInBackground(String... params) {
        String sentenceToPlayEnc = "";
        try {
            // params[0] is the sentence and params[1] the language code. URLEncoder turns spaces
            // into "+", so "hi there" with "en" ends in &q=hi+there&tl=en.
            sentenceToPlayEnc = URLEncoder.encode(params[0], "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Publishing hands the URL to onProgressUpdate, which runs on the UI thread where the view
        // and player are touched. The same URL is also returned as the task result.
        this.publishProgress(new String[]{this.ttsBaseUrl + "&q=" + sentenceToPlayEnc + "&tl=" + params[1]});
        return this.ttsBaseUrl + "&q=" + sentenceToPlayEnc + "&tl=" + params[1];
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // A null animation reaches the else branch and throws. A null view skips playback
        // silently.
        Animation rotation = AnimationUtils.loadAnimation(this.context, R.anim.rotate);
        if (rotation != null) {
            View animatedView = this.view;
            if (animatedView != null) {
                animatedView.startAnimation(rotation);

                try {
                    // prepareAsync() returns at once; the listener below starts playback when the
                    // stream is ready.
                    mediaPlayer.setDataSource(values[0]);
                    // The prepared listener is registered right after this call and reads the
                    // player from the field, not from its argument.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(
                            new MediaPlayer.OnPreparedListener() {
                                @Override
                                public final void onPrepared(MediaPlayer it) {
                                    MediaPlayer preparedPlayer = TtsPlayerTask.this.mediaPlayer;
                                    if (preparedPlayer == null) {
                                        throw new NullPointerException();
                                    }
                                    preparedPlayer.start();
                                    // While the stream plays, the view shows the stop icon and
                                    // cannot be pressed again.
                                    TtsPlayerTask.this.getView().setBackgroundResource(R.drawable.ic_icon_stop_black);
                                    TtsPlayerTask.this.getView().setEnabled(false);
                                }
                            });
                    MediaPlayer currentPlayer = this.mediaPlayer;
                    if (currentPlayer != null) {
                        currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public final void onCompletion(MediaPlayer completedPlayer) {
                                // Restores the speaker icon and re-enables the view once playback
                                // ends or the stream fails, and frees the player.
                                completedPlayer.release();
                                TtsPlayerTask.this.getView().setBackgroundResource(R.drawable.ic_icon_speaker);
                                TtsPlayerTask.this.getView().setEnabled(true);
                            }
                        });
                    } else {
                        throw new NullPointerException();
                    }
                } catch (IOException e) {
                    // setDataSource can throw IOException. The view is restored and the player
                    // released, so this task cannot play again.
                    this.view.setBackgroundResource(R.drawable.ic_icon_speaker);
                    this.view.setEnabled(true);
                    mediaPlayer.release();
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including success, so the speaker icon and enabled state
                    // are set as soon as the listeners are registered. onPrepared later switches
                    // them to stop and disabled once the stream is ready.
                    this.view.setBackgroundResource(R.drawable.ic_icon_speaker);
                    this.view.setEnabled(true);
                }
            }
        } else {
            throw new NullPointerException();
        }
    }
}
