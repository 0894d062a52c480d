/*
 * Lists three page kinds: live list, highlight list, and all others.
 */
package com.melvavel.lovevn.models

enum class Page {
    LIVE_LIST,
    HIGHLIGHT_LIST,
    OTHER,
}
