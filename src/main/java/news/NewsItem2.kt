package news

import com.pelvavex.mini.model.data.NewsEntity

/** A row of an article list (item_news). */
class NewsItem2(entity: NewsEntity) {
    val id = entity.id
    val title = entity.title
    val info = entity.info
    val source = entity.source
    val date = entity.date
}
