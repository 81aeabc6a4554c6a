package kotlinx.android.synthetic.main.app_answer_activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmenix.appone.R

// The views of layout app_answer_activity that AnswerActivity reads, as the removed Kotlin
// Android Extensions plugin generated them: each one looked up by its id.

val Activity.editText_answer: EditText get() = findViewById(R.id.editText_answer)

val Activity.root: View get() = findViewById(R.id.root)

val Activity.question: TextView get() = findViewById(R.id.question)

val Activity.send_answer: View get() = findViewById(R.id.send_answer)

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)

val Activity.textView8: View get() = findViewById(R.id.textView8)

val Activity.text_answer_cloes: TextView get() = findViewById(R.id.text_answer_cloes)
