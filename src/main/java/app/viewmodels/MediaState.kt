/*
 * Two media states: the starting one and having no media.
 */
package app.viewmodels

enum class MediaState {
    INIT,
    NO_MEDIAS
}
