/*
 * Builds the HTML pages for datasets, spaces, their members, extractors and staging area, and the
 * two search forms, as strings that main wraps in the shared layout. Small private helpers turn
 * rows into a table or tiles (listing), draw Previous and Next links (pager), make bullet lists
 * (items) and build select options. The page functions combine these helpers. User text goes
 * through esc before it enters markup, but built links and markup pass through as they are, so
 * items and listing expect their cells to be HTML already. Links and form actions start from root,
 * so the paths here have no leading slash.
 */
package views.html

import models._
import play.twirl.api.Html

/** The pages of datasets, spaces and users. */
object collections {
  /**
   * The roles a space member can get, in the order the invite select shows them; manageUsers makes
   * one Accept link per role, so each request gets three.
   */
  val roles = List("Admin", "Editor", "Viewer")

  /**
   * Both the whole href and the text are escaped, so callers pass raw paths and names. With root
   * "/" and path "datasets/d1", the href is "/datasets/d1". An & in a query becomes &amp; in the
   * attribute, and the browser reads it back as &.
   */
  def link(path: String, text: String): String = s"""<a href="${esc(root + path)}">${esc(text)}</a>"""

  /**
   * Only the mode "table" gives a table, with one row per entry and one cell per value. Any other
   * mode, an empty one too, gives tiles whose values are joined by line breaks. Cells go in
   * unescaped, so callers must escape them.
   */
  private def listing(mode: String, rows: List[Seq[String]]): String =
    if (mode == "table") rows.map(_.mkString("<tr><td>", "</td><td>", "</td></tr>")).mkString("<table>\n", "\n", "\n</table>")
    else rows.map(_.mkString("<div class=\"tile\">", "<br>", "</div>")).mkString("<div class=\"tiles\">\n", "\n", "\n</div>")

  /**
   * Each link is left out when its query is None, so with neither the result is an empty
   * paragraph; with both, Previous comes first.
   */
  private def pager(before: Option[String], after: Option[String]): String =
    (before.map(q => s"""<a href="${esc(q)}">Previous</a>""") ++ after.map(q => s"""<a href="${esc(q)}">Next</a>""")).mkString("<p>", " ", "</p>")

  /**
   * Each text is wrapped without escaping, because callers pass links or text they have already
   * escaped.
   */
  private def items(texts: Seq[String]): String = texts.map("<li>" + _ + "</li>").mkString("<ul>", "\n", "</ul>")

  /**
   * Only the option whose value equals chosen is marked selected; with None or an unknown value
   * none is marked, and the browser shows the first.
   */
  private def options(values: Seq[(String, String)], chosen: Option[String]): String = values.map { case (value, text) =>
    s"""<option value="${esc(value)}"${if (chosen.contains(value)) " selected" else ""}>${esc(text)}</option>"""
  }.mkString

  /**
   * One row per dataset: the linked name, the escaped description and author, and the creation
   * date. The datasets list and a space's page both use it.
   */
  private def datasetRows(list: List[Dataset]) =
    list.map(d => Seq(link(s"datasets/${d.id}", d.name), esc(d.description), esc(d.author), d.created.toString))

  /**
   * before and after are the query strings for the neighbouring pages, worked out by the caller;
   * this page only draws them as links.
   */
  def datasets(title: String, mode: String, list: List[Dataset], before: Option[String], after: Option[String]): Html =
    main(title)(listing(mode, datasetRows(list)) + pager(before, after) + s"<p>${link("datasets/new", "Create a dataset")}</p>")

  /**
   * space preselects the matching space in the select; the empty option lets the form be sent with
   * no space at all.
   */
  def newDataset(space: Option[String], spaces: List[Space]): Html = main("New dataset")(s"""<form method="post" action="${root}dataset/submit">
<p><label>Name <input name="name" required></label></p>
<p><label>Description <textarea name="description"></textarea></label></p>
<p><label>Space <select name="space"><option value="">None</option>${options(spaces.map(s => s.id.stringify -> s.name), space)}</select></label></p>
<p><button type="submit">Create</button></p>
</form>""")

  /**
   * The form posts its file under the field name File to the uploadToDataset route, with none as
   * the flags segment.
   */
  def upload(d: Dataset): Html = main(d.name)(s"""<p>${esc(d.description)}</p>
<form method="post" enctype="multipart/form-data" action="${root}api/uploadToDataset/withFlags/${d.id}/none">
<p><label>File <input type="file" name="File" required></label> <button type="submit">Upload</button></p>
</form>
<p>${link(s"datasets/${d.id}", "Go to the dataset")}</p>""")

  /**
   * Each file links to its blob and shows its content type and its length in bytes. files is the
   * page of files the caller has already cut out.
   */
  def dataset(d: Dataset, spaces: List[Space], files: List[File], before: Option[String], after: Option[String]): Html =
    main(d.name)(s"""<p>${esc(d.description)}</p>
<p>Owner: ${esc(d.author)}</p>
<p>Spaces: ${spaces.map(s => link(s"spaces/${s.id}", s.name)).mkString(", ")}</p>
<h2>Files</h2>
${items(files.map(f => link(s"api/files/${f.id}/blob", f.filename) + esc(s" (${f.contentType}, ${f.length} bytes)")))}
${pager(before, after)}
<p>${link(s"datasets/${d.id}/addFiles", "Add files")} ${link(s"datasets/${d.id}/users", "Users")}</p>""")

  /**
   * Each pair is shown escaped as "who: what" in one list item; the paging links default to none.
   */
  def people(title: String, list: List[(String, String)], before: Option[String] = None, after: Option[String] = None): Html =
    main(title)(items(list.map { case (who, what) => esc(s"$who: $what") }) + pager(before, after))

  def metadataSearch: Html = main("Search by metadata")(s"""<form method="get" action="${root}api/metadata/search">
<p><label>Key <input name="mdkey" required></label> <label>Value <input name="mdvalue"></label> <button type="submit">Search</button></p>
</form>""")

  def generalSearch: Html = main("Search")(s"""<form method="get" action="${root}api/search">
<p><label>Words <input name="query" required></label> <button type="submit">Search</button></p>
</form>""")

  /**
   * The member count shown is the size of the space's members map.
   */
  def spaces(title: String, mode: String, list: List[Space], before: Option[String], after: Option[String]): Html =
    main(title)(listing(mode, list.map(s => Seq(link(s"spaces/${s.id}", s.name), esc(s.description),
      s"${s.members.size} members", s.created.toString))) + pager(before, after) + s"<p>${link("spaces/new", "Create a space")}</p>")

  /**
   * With a space, the form carries its id in a hidden space_id field and fills in its name and
   * description, so the submit edits it; with None the form is blank and creates one.
   */
  def spaceForm(space: Option[Space]): Html = main(space.fold("New space")("Edit " + _.name))(s"""<form method="post" action="${root}spaces/submit">
${space.fold("")(s => s"""<input type="hidden" name="space_id" value="${s.id}">""")}
<p><label>Name <input name="name" value="${esc(space.fold("")(_.name))}" required></label></p>
<p><label>Description <textarea name="description">${esc(space.fold("")(_.description))}</textarea></label></p>
<p><button type="submit">Save</button></p>
</form>""")

  /**
   * The datasets are listed with an empty mode, which listing draws as tiles.
   */
  def space(s: Space, list: List[Dataset]): Html = main(s.name)(s"""<p>${esc(s.description)}</p>
<h2>Members</h2>
${items(s.members.toList.map { case (email, role) => esc(s"$email: $role") })}
<h2>Datasets</h2>
${listing("", datasetRows(list))}
<p>${link(s"datasets?space=${s.id}", "All its datasets")} ${link(s"datasets/new?space=${s.id}", "Add a dataset")}
${link(s"spaces/${s.id}/updateSpace", "Edit")} ${link(s"spaces/${s.id}/users", "Members")}
${link(s"spaces/${s.id}/extractors", "Extractors")} ${link(s"spaces/${s.id}/stagingArea", "Staging area")}
${link(s"spaces/${s.id}/addRequest", "Ask to join")}</p>""")

  def manageUsers(s: Space): Html = main("Members of " + s.name)(s"""${items(s.members.toList.map { case (email, role) => esc(s"$email: $role") })}
<h2>Requests</h2>
${items(s.requests.map { email =>
    val user = java.net.URLEncoder.encode(email, "UTF-8")
    esc(email) + " " + roles.map(role => link(s"spaces/${s.id}/acceptRequest?user=$user&role=$role", "Accept as " + role)).mkString(" ") +
      " " + link(s"spaces/${s.id}/rejectRequest?user=$user", "Reject")
  })}
<h2>Invite</h2>
<form method="post" action="${root}spaces/${s.id}/invite">
<p><label>Email <input type="email" name="email" required></label> <label>Role <select name="role">${options(roles.map(r => r -> r), None)}</select></label>
<button type="submit">Invite</button></p>
</form>""")

  /**
   * all holds name, server and types triples. A box is checked when the space's extractors already
   * hold that name, and all checked names post together under extractors.
   */
  def extractors(s: Space, all: List[(String, String, String)]): Html = main("Extractors of " + s.name)(s"""<form method="post" action="${root}spaces/extractors">
<input type="hidden" name="space_id" value="${s.id}">
${items(all.map { case (name, server, types) => s"""<label><input type="checkbox" name="extractors" value="${esc(name)}"${
      if (s.extractors.contains(name)) " checked" else ""}> ${esc(s"$name ($server: $types)")}</label>""" })}
<p><button type="submit">Save</button></p>
</form>""")

  /**
   * call sends the given method to a url with a JSON content type and a body of {} only for POST.
   * It writes the response text into the answer element, so matchmaker and retract results show
   * without leaving the page.
   */
  def stagingArea(s: Space, list: List[CurationObject]): Html = main("Staging area of " + s.name)(s"""<script>
function call(method, url) {
  fetch(url, {method: method, headers: {'Content-Type': 'application/json'}, body: method == 'POST' ? '{}' : null})
    .then(r => r.text()).then(t => document.getElementById('answer').textContent = t)
}
</script>
${listing("table", list.map(c => Seq(esc(c.name), esc(c.status), esc(c.author), link(s"spaces/curations/${c.id}/curationFile", "Files"),
      link(s"api/curations/${c.id}/ore", "ORE map"), s"""<button onclick="call('POST', '${root}spaces/curations/${c.id}/matchmaker')">Matchmaker</button>""",
      s"""<button onclick="call('DELETE', '${root}spaces/curations/retract/${c.id}')">Retract</button>""")))}
<pre id="answer"></pre>""")
}
