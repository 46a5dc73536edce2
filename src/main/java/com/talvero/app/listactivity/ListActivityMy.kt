/*
 * The list's rows and the tap handler share one items list, so a row's position picks the Item
 * parsed from the same line.
 */
package com.talvero.app.listactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.AlarmClock
import android.widget.ArrayAdapter
import android.widget.ListView
import app.content.data.model.Item
import com.talvero.app.DetailActivity
import com.talvero.app.R

/**
 * Command list, read from res/raw/commands.txt: one item a line, its fields split by '|'.
 * A tap keeps the item in selectedItem for DetailActivity and opens it.
 */
class ListActivityMy : Activity() {

    companion object {
        /**
         * Static and lateinit: reading it before any row is tapped throws, and its value outlives
         * this activity until the next tap.
         */
        lateinit var selectedItem: Item
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        // Blank lines are dropped; every other line needs at least three '|' fields, since it[2]
        // throws on fewer, and any fields past the third are ignored.
        val items = resources.openRawResource(R.raw.commands).bufferedReader().readLines()
            .filter { it.isNotBlank() }
            .map { line -> line.split('|').let { Item(it[0], it[1], it[2]) } }
        val listView = findViewById<ListView>(R.id.listView)
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, items.map { it.text })
        listView.setOnItemClickListener { _, _, position, _ ->
            selectedItem = items[position]
            val intent = Intent(this, DetailActivity::class.java)
            intent.putExtra(AlarmClock.EXTRA_MESSAGE, "message")
            startActivity(intent)
        }
    }
}
