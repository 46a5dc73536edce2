package com.talvero.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.AlarmClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.content.data.model.Item
import androidx.appcompat.app.AppCompatActivity
import com.talvero.app.listactivity.ListActivityMy

class DetailActivity : AppCompatActivity() {

    lateinit var item: Item;
    fun dial(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText("command", item.command)
        Toast.makeText(this, "Команда скопирована в буфер обмена", Toast.LENGTH_LONG).show()
        clipboard.setPrimaryClip(clip)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        val textView = findViewById<TextView>(R.id.textView1)
        val img =  findViewById<ImageView>(R.id.imageViewIcon)
        item=  ListActivityMy.selectedItem
        img!!.setImageURI(Uri.parse(ListActivityMy.selectedItem.iconUri))

        val text = item.text.replace("\t","\n")

        textView!!.text = text

    }

    fun loginActivity(view: View){
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra(AlarmClock.EXTRA_MESSAGE, "message")
        startActivity(intent)
        finish()
    }

    fun test(view: View) {

    }

}
