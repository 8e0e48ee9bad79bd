package app.presentation.adapter

import app.fenrotor.frota.ActionDispatcher

/** A list row hands its item to the screen's dispatcher as a click on that item. */
fun ActionDispatcher.post(item: Any?) = onItemClick(item)
