/*
 * Lists the three kinds of article item: paragraph, image and video.
 */
package com.melvavel.lovevn.models

enum class ArticleItemType {
    Paragraph, Image, Video
}
