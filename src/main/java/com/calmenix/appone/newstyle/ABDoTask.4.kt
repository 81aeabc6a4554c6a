package com.calmenix.appone.newstyle

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.calmenix.appone.ui.AssistantExtraBold

/**
 * Fragment that shows the present continuous ("-iyor") forms of one verb for six persons. Each
 * person has four variants: positive, negative, question and negative question, which makes 24
 * views.
 */
class ABDoTask : Fragment(), View.OnClickListener {
	private lateinit var unvoicedSuffix: String
	private lateinit var consonantSuffix: String
	private lateinit var firstWord: String
	/**
	 * conjugate2 overwrites this with the stem it derives. Inside that method the parameter
	 * shadows it, so the field is always reached as this.word.
	 */
	lateinit var word: String
	private lateinit var pendingWord: String
	/**
	 * Because these are fields, after a call they keep the index and character where the vowel
	 * scan stopped. conjugate2 resets charIndex before each scan.
	 */
	private var charIndex = 0
	private var lastChar = ' '
	/**
	 * All 24 views must be assigned before conjugate2 runs. Reading an unassigned lateinit
	 * property throws UninitializedPropertyAccessException.
	 */
	lateinit var senView: AssistantExtraBold
	lateinit var oView: AssistantExtraBold
	lateinit var onlarView: AssistantExtraBold
	lateinit var bizView: AssistantExtraBold
	lateinit var sizView: AssistantExtraBold
	lateinit var benView: AssistantExtraBold
	
	lateinit var benNegativeView: AssistantExtraBold
	lateinit var senNegativeView: AssistantExtraBold
	lateinit var oNegativeView: AssistantExtraBold
	lateinit var bizNegativeView: AssistantExtraBold
	lateinit var sizNegativeView: AssistantExtraBold
	lateinit var onlarNegativeView: AssistantExtraBold
	
	
	lateinit var benNegativeQuestionView: AssistantExtraBold
	lateinit var senNegativeQuestionView: AssistantExtraBold
	lateinit var oNegativeQuestionView: AssistantExtraBold
	lateinit var bizNegativeQuestionView: AssistantExtraBold
	lateinit var sizNegativeQuestionView: AssistantExtraBold
	lateinit var onlarNegativeQuestionView: AssistantExtraBold
	
	lateinit var senQuestionView: AssistantExtraBold
	lateinit var oQuestionView: AssistantExtraBold
	lateinit var onlarQuestionView: AssistantExtraBold
	lateinit var bizQuestionView: AssistantExtraBold
	lateinit var sizQuestionView: AssistantExtraBold
	lateinit var benQuestionView: AssistantExtraBold
	
	/**
	 * Display texts are built by string concatenation rather than from resources, so the lint
	 * warning is suppressed.
	 */
	@SuppressLint("SetTextI18n")
	
	private fun conjugate2(word: String) {
		if (word.endsWith("mak"))
			if (word.contains("mak")) {
				// The stem is everything before the first "mak". endsWith guarantees the index is
				// not -1. Example: "okumak" gives "oku".
				this.firstWord = word.substring(0, word.indexOf("mak"))
				this.word = firstWord
				// Both suffixes are fields, so they are reset on every call; otherwise a previous
				// verb's "d"/"t" would leak into this one.
				this.consonantSuffix = ""
				this.unvoicedSuffix = ""
				// These stems drop their final "t"; the suffixes then start with "d" (positive) or "t" (negative)
				if(Regex("tat").matches(this.word)){
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				// Each check reads this.word as already shortened by the checks above. A stripped
				// stem no longer ends in "t", so at most one of these four rules applies.
				if (this.word.endsWith("et")) {
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				// Whole-string matches like the "tat" check: only the stems "git" and "güt"
				// themselves.
				if(Regex("git").matches(this.word)){
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				if(Regex("güt").matches(this.word)){
					firstWord = firstWord.substring(0, firstWord.length - 1)
					consonantSuffix = "d"
					unvoicedSuffix = "t"
					this.word = firstWord
				}
				
				Log.e("Word", "${this.word}")
				// Scan backwards for the last vowel; it picks the vowel of the present tense suffixes
				this.charIndex = this.word.length - 1
				while (this.charIndex >= 0) {
					val c: Char? = this.word?.get(this.charIndex)
					lastChar = c!!
					// Matching is case-sensitive. Only the lowercase vowels listed below select a
					// branch. 'e' and 'i' share the "i" forms.
					when (c) {
						'e' -> {
							// Negative forms are set before any trailing vowel is dropped, because
							// "m" follows the stem and the stem vowel stays. "oku" gives
							// "okumuyor".
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)" + " mu(mı)?"
							
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)"
							
							
							
							// "-iyor" starts with a vowel, so a stem ending in ı, i, u or ü loses
							// that vowel first. This must run after the negative forms and before
							// the positive ones. "oku" becomes "ok", giving "okuyor".
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							// The question particle is always spelled "mu", "muyum", "musun" and
							// so on. It follows "yor", whose vowel is always "o", so it does not
							// depend on the stem vowel.
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "iyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "iyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)" + " mu(mı)?"
							
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "iyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyorsun"
							oView.text = "O " + firstWord.toString() + consonantSuffix + "iyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)"
							
							return
						}
						'a', 'ı' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "mıyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "mıyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "mıyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "mıyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "mıyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "mıyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "mıyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "mıyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "mıyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "mıyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "mıyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "mıyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "ıyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "ıyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "ıyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "ıyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "ıyor" + " musunuz" + "?"

							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "ıyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "ıyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "ıyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "ıyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "ıyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "ıyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "ıyor(lar)"
							return
						}
						'i' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "miyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "miyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "miyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "miyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "miyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "miyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "iyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "iyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "iyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "iyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "iyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "iyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "iyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "iyor(lar)"
							return
						}
						'o' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "uyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)" + " mu(mı)?"
							
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "uyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)"
							return
						}
						'u' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "muyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "muyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "muyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "muyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "muyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "muyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "uyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)" + " mu(mı)?"
							
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "uyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "uyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "uyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "uyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "uyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "uyor(lar)"
							return
						}
						'ö' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "üyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "üyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)"
							return
						}
						'ü' -> {
							benNegativeQuestionView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyum" + "?"
							senNegativeQuestionView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyor" + " musun" + "?"
							oNegativeQuestionView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor" + " mu" + "?"
							bizNegativeQuestionView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyor" + " muyuz" + "?"
							sizNegativeQuestionView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyor" + " musunuz" + "?"
							onlarNegativeQuestionView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)" + " mu(mı)?"
							
							benNegativeView.text =
								"Ben " + firstWord.toString() + unvoicedSuffix + "müyorum"
							senNegativeView.text =
								"Sen " + firstWord.toString() + unvoicedSuffix + "müyorsun"
							oNegativeView.text =
								"O " + firstWord.toString() + unvoicedSuffix + "müyor"
							bizNegativeView.text =
								"Biz " + firstWord.toString() + unvoicedSuffix + "müyoruz"
							sizNegativeView.text =
								"Siz " + firstWord.toString() + unvoicedSuffix + "müyorsunuz"
							onlarNegativeView.text =
								"Onlar " + firstWord.toString() + unvoicedSuffix + "müyor(lar)"
							
							if(firstWord.endsWith("ı") || firstWord.endsWith("i") ||  firstWord.endsWith("u") ||  firstWord.endsWith("ü"))
								firstWord = firstWord.substring(0, firstWord.length - 1)
							
							benQuestionView.text =
								"Ben " + firstWord.toString() + consonantSuffix + "üyor" + " muyum" + "?"
							senQuestionView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyor" + " musun" + "?"
							oQuestionView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor" + " mu" + "?"
							bizQuestionView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyor" + " muyuz" + "?"
							sizQuestionView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyor" + " musunuz" + "?"
							onlarQuestionView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)" + " mu(mı)?"
							
							benView.text = "Ben " + firstWord.toString() + consonantSuffix + "üyorum"
							senView.text =
								"Sen " + firstWord.toString() + consonantSuffix + "üyorsun"
							oView.text =
								"O " + firstWord.toString() + consonantSuffix + "üyor"
							bizView.text =
								"Biz " + firstWord.toString() + consonantSuffix + "üyoruz"
							sizView.text =
								"Siz " + firstWord.toString() + consonantSuffix + "üyorsunuz"
							onlarView.text =
								"Onlar " + firstWord.toString() + consonantSuffix + "üyor(lar)"
							return
						}
						else -> {
							// Any character that is not a listed vowel moves the scan one place to
							// the left.
							this.charIndex--
						}
					}
				}
				// Reached when the stem holds none of the listed vowels. All views keep their
				// earlier text.
				return
			}
	}
}
