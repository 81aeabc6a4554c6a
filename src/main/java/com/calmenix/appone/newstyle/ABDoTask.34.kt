package com.calmenix.appone.newstyle

import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmenix.appone.ViewIds
import com.calmenix.appone.ui.AssistantExtraBold

class ABDoTask : Fragment(), View.OnClickListener {
    lateinit var senNegativeView: AssistantExtraBold

    // Takes (tense, verb) pairs, runs the conjugation for that tense and verb ending,
    // then refreshes RootOfVerb.
    inner class ConjugationTask : AsyncTask<String, String, String>() {
        /**
         * No conjugation happens here. The work runs in onProgressUpdate on the main thread, where
         * it may touch the view.
         */
        override fun doInBackground(vararg params: String): String {
            // Only the first (tense, verb) pair is forwarded, and at least two params are
            // required. This call runs on the background thread, outside the try below.
            publishProgress(params[0], params[1])
            return ""
        }

        override fun onProgressUpdate(vararg values: String?) {
            try {
                when (values[0]) {
                    "PastPerfectDubitative" -> {
                        // Both the Mek and Mak forms run without checking the verb's ending.
                        conjugatePastPerfectDubitativeMek(values[1]!!)
                        conjugatePastPerfectDubitativeMak(values[1]!!)
                    }

                    "ImpossiblePastResult" -> {
                        conjugateImpossiblePastResultMek(values[1]!!)
                        conjugateImpossiblePastResultMak(values[1]!!)
                    }

                    "PastPerfect" -> {
                        conjugatePastPerfectMek(values[1]!!)
                        conjugatePastPerfectMak(values[1]!!)
                    }

                    "PresentContinuous" -> {
                        when {
                            // Check the longer ending first. Any verb containing "emek" also
                            // contains "mek", so the shorter checks must come after the longer
                            // ones or those verbs would take the plain "mek" branch. A verb
                            // matching no ending conjugates nothing.
                            values[1]!!.contains("emek") -> conjugatePresentContinuousEmek(values[1]!!)
                            values[1]!!.contains("amak") -> conjugatePresentContinuousAmak(values[1]!!)
                            values[1]!!.contains("mek") -> conjugatePresentContinuousMek(values[1]!!)
                            values[1]!!.contains("mak") -> conjugatePresentContinuousMak(values[1]!!)
                        }
                    }

                    "Past" -> {
                        when {
                            values[1]!!.contains("mek") -> conjugatePastMek(values[1]!!)
                            values[1]!!.contains("mak") -> conjugatePastMak(values[1]!!)
                        }
                    }

                    "FutureDubitative" -> {
                        conjugateFutureDubitativeMek(values[1]!!)
                        conjugateFutureDubitativeMak(values[1]!!)
                    }

                    "PastStronglyDubitative" -> {
                        conjugatePastStronglyDubitativeMek(values[1]!!)
                        conjugatePastStronglyDubitativeMak(values[1]!!)
                    }

                    "Imperfect" -> {
                        when {
                            // Same ordering rule as above: "amak" is tested before "mak" and
                            // "emek" before "mek".
                            values[1]!!.contains("amak") -> conjugateImperfectAmak(values[1]!!)
                            values[1]!!.contains("mak") -> conjugateImperfectMak(values[1]!!)
                            values[1]!!.contains("emek") -> conjugateImperfectEmek(values[1]!!)
                            values[1]!!.contains("mek") -> conjugateImperfectMek(values[1]!!)
                        }
                    }

                    "PresentDubitative" -> {
                        when {
                            values[1]!!.contains("amak") -> conjugatePresentDubitativeAmak(values[1]!!)
                            values[1]!!.contains("mak") -> conjugatePresentDubitativeMak(values[1]!!)
                            values[1]!!.contains("emek") -> conjugatePresentDubitativeEmek(values[1]!!)
                            values[1]!!.contains("mek") -> conjugatePresentDubitativeMek(values[1]!!)
                        }
                    }

                    "GenisZaman" -> {
                        conjugateGenisZaman(values[1]!!)
                    }

                    "Belirsiz" -> {
                        conjugateBelirsizMek(values[1]!!)
                        conjugateBelirsizMak(values[1]!!)
                    }

                    "Future" -> {
                        conjugateFutureMek(values[1]!!)
                        conjugateFutureMak(values[1]!!)
                    }
                }
                // Runs even for an unknown tense, so RootOfVerb is always refreshed from getStr().
                // view is null once the fragment's view is gone.
                view!!.findViewById<TextView>(ViewIds.RootOfVerb).text = getStr()
            } catch (e: Exception) {
                // Catches a null verb, a missing view, or a failure inside any conjugate call,
                // logging it instead of crashing.
                Log.e("Exception", e.message.toString())
            }
        }
    }
}
