package kotlinx.android.synthetic.main.update_birthday_view.view

import android.view.View
import co.talrolor.R

// The views of layout update_birthday_view, by id, as the removed kotlin-android-extensions plugin gave them.

val View.submit_birthday_button_loader: android.view.View
    get() = findViewById(R.id.submit_birthday_button_loader)

val View.submit_birthday_button: android.view.View
    get() = findViewById(R.id.submit_birthday_button)

val View.go_back_button: android.view.View
    get() = findViewById(R.id.go_back_button)

val View.birthday_picker: android.widget.DatePicker
    get() = findViewById(R.id.birthday_picker)

val View.birthday_input: android.widget.TextView
    get() = findViewById(R.id.birthday_input)
