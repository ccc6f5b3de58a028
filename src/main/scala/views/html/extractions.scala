/*
 * Renders the extractor pages, each wrapped by main: a plain escaped list, a table of extraction
 * requests with each file's name and per-extractor state, and a page with a bookmarklet link that
 * uploads the current page.
 */
package views.html

import models.ExtractionRequest
import play.twirl.api.Html

/** The pages of the extractors and of the extraction requests. */
object extractions {
  def list(title: String, items: Seq[String]): Html =
    main(title)(items.map(item => s"<li>${esc(item)}</li>").mkString("<ul>\n", "\n", "\n</ul>"))

  def requests(title: String, requests: Seq[ExtractionRequest]): Html = main(title)(requests.map { r =>
    // A request whose file is no longer stored shows an empty name, but its id still follows the
    // link.
    val file = services.files.get(r.fileId).map(_.filename).getOrElse("")
    // Each extractor's state goes on its own line within the one cell.
    val states = r.states.map { case (name, state) => s"${esc(name)}: $state" }.mkString("<br>")
    s"""<tr><td>${r.time}</td><td><a href="${root}api/files/${r.fileId}/metadata">${esc(file)}</a> ${r.fileId}</td>
<td>${esc(r.fileType)}</td><td>${esc(r.clientIP)}</td><td>$states</td></tr>"""
  }.mkString("<table>\n<tr><th>Time</th><th>File</th><th>Type</th><th>Client</th><th>Extractors</th></tr>\n", "\n", "\n</table>"))

  /** A link that, clicked as a bookmark, uploads the page it is clicked on to uploadUrl. */
  def bookmarklet(title: String, howTo: String, uploadUrl: String): Html = {
    // The upload is named after the page path's last segment, or index.html when the path ends in
    // a slash and that segment is empty.
    val script = "javascript:(function(){fetch(location.href).then(function(r){return r.blob()}).then(function(b){" +
      "var f=new FormData();f.append('File',b,location.pathname.split('/').pop()||'index.html');" +
      s"return fetch('$uploadUrl',{method:'POST',body:f,mode:'no-cors'})}).then(function(){alert('Sent to $uploadUrl')})})()"
    main(title)(s"""<p>${esc(howTo)}</p>
<p><a href="${esc(script)}">Upload this page to ${esc(services.appearance.displayName)}</a></p>""")
  }
}
