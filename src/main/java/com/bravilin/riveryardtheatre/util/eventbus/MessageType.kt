/*
 * Lists the message kinds sent over the event bus; only clickMine exists.
 */
package com.bravilin.riveryardtheatre.util.eventbus

enum class MessageType {
    clickMine
}
