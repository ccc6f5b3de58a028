package controllers

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import play.api.mvc.{AnyContent, Request}
import scala.util.Try

/** Paging, query strings and form fields of the pages. */
object Pages {
  private def format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

  def enc(text: String): String = URLEncoder.encode(text, "UTF-8")

  /** The query string parameters, each starting with &, of the values given and not empty. */
  def params(pairs: (String, Option[String])*): String =
    pairs.collect { case (key, Some(value)) if value.nonEmpty => s"&$key=${enc(value)}" }.mkString

  /** The form fields that are not blank, trimmed. */
  def form(request: Request[AnyContent]): Map[String, String] =
    request.body.asFormUrlEncoded.getOrElse(Map()).collect { case (k, v +: _) if v.trim.nonEmpty => k -> v.trim }

  /**
   * Up to size records newest first: the newest, or those just after (when "a") or before (when "b") date;
   * with the query strings of the newer and the older page when there are such records.
   */
  def byDate[T](records: List[T], created: T => Date, when: String, date: String, size: Int,
                keep: String): (List[T], Option[String], Option[String]) = {
    val newest = records.sortBy(-created(_).getTime)
    val page = (when, Try(format.parse(date)).toOption) match {
      case ("a", Some(d)) => newest.filter(created(_).after(d)).takeRight(size)
      case ("b", Some(d)) => newest.filter(created(_).before(d)).take(size)
      case _ => newest.take(size)
    }
    def link(w: String)(r: T) = s"?when=$w&date=${enc(format.format(created(r)))}&size=$size$keep"
    val start = page.headOption.map(newest.indexOf).getOrElse(0)
    (page, page.headOption.filter(_ => start > 0).map(link("a")),
      page.lastOption.filter(_ => start + page.size < newest.size).map(link("b")))
  }

  /** Page index (from 0) of size records, with the query strings of the pages before and after it, made by link. */
  def byIndex[T](records: List[T], index: Int, size: Int, link: Int => String): (List[T], Option[String], Option[String]) =
    (records.slice(index * size, index * size + size), Some(index - 1).filter(_ >= 0).map(link),
      Some(index + 1).filter(_ * size < records.size).map(link))
}
