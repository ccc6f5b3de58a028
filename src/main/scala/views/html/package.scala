package views

import play.twirl.api.{Html, HtmlFormat}

/** The pages: plain functions that return Html. */
package object html {
  /** Where the routes start: each link and redirect begins with it. */
  def root: String = {
    val prefix = play.api.Play.maybeApplication.flatMap(_.routes).map(_.prefix).getOrElse("/")
    if (prefix.endsWith("/")) prefix else prefix + "/"
  }

  /** Where the routes start, as the client of request reached them. */
  def base(request: play.api.mvc.RequestHeader): String = s"http://${request.host}$root"

  /** Text that a user typed, escaped for a page. */
  def esc(text: String): String = HtmlFormat.escape(text).body

  /** The shared layout of every page, under the appearance's display name. */
  def main(title: String)(body: String): Html = {
    val site = esc(services.appearance.displayName)
    val welcome = esc(services.appearance.welcomeMessage)
    Html(s"""<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>${esc(title)} - $site</title></head>
<body><header>$site <span>$welcome</span></header>
<h1>${esc(title)}</h1>
$body
</body></html>""")
  }
}
