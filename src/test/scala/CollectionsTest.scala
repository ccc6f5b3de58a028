/*
 * Drives the dataset, space, following and user-registration routes through fake requests, and
 * checks both the pages and the services stores they change. The helpers put records straight into
 * the stores, with UUIDs built from names, so a test can use those names in paths. withApp from
 * TestSupport starts the application for each test. withMail also starts a local SMTP server and
 * passes its port to the app, so that the mail sent can be read back.
 */
import TestSupport._
import com.icegreen.greenmail.util.{GreenMail, ServerSetup}
import java.util.Date
import models._
import org.junit.Assert._
import org.junit.Test
import play.api.test.FakeRequest
import play.api.test.Helpers._

class CollectionsTest {
  val user = "user@example.com"

  /**
   * Sends a form POST as the given user, through as and send from TestSupport.
   */
  def post(path: String, who: String, fields: (String, String)*) =
    send(FakeRequest(POST, path).withHeaders(as(who)).withFormUrlEncodedBody(fields: _*))

  /**
   * Returns the body text of a GET, made as admin unless another user is named.
   */
  def page(path: String, who: String = admin) = contentAsString(get(path, as(who)))

  /**
   * at is the creation time in milliseconds, which the listing tests use to set order; admin is
   * the author of each dataset made here.
   */
  def dataset(name: String, at: Long, spaces: List[UUID] = Nil, files: List[UUID] = Nil) =
    services.datasets.put(UUID(name), Dataset(UUID(name), name, "", admin, new Date(at), files, spaces))

  def space(name: String, members: (String, String)*) =
    services.spaces.put(UUID(name), Space(UUID(name), name, "", new Date(0), members.toMap, requests = List("a@x.org", "b@x.org")))

  def withMail(test: GreenMail => Unit): Unit = {
    val mail = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp"))
    mail.start()
    // The port the server actually uses is read after start and given to the app as smtp.port; the
    // server is stopped in finally even when the test fails.
    try withApp("smtp.port" -> mail.getSmtp.getPort)(test(mail)) finally mail.stop()
  }

  @Test def datasetCreatedThroughTheForm(): Unit = withApp() {
    // With no user, the form redirects to the authentication-required page.
    assertTrue(redirectLocation(get("/datasets/new")).get.startsWith("/utils/authenticationRequiredMessage/"))
    assertTrue(page("/datasets/new?space=s").contains("action=\"/dataset/submit\""))
    // The name holds angle brackets, so that step 2 can check they come out escaped.
    val created = redirectLocation(post("/dataset/submit", admin, "name" -> "Rain <1>", "description" -> "mm", "space" -> "s"))
    val d = services.datasets.all.head
    assertEquals((admin, List(UUID("s"))), (d.author, d.spaces))
    assertEquals(Some(s"/datasets/createStep2?id=${d.id}"), created)
    val step2 = page(s"/datasets/createStep2?id=${d.id}")
    assertTrue(step2.contains("Rain &lt;1&gt;") && step2.contains(s"""action="/api/uploadToDataset/withFlags/${d.id}/"""))
    // A name of a single space counts as missing and gives a 400 HTML page.
    val blank = post("/dataset/submit", admin, "name" -> " ", "description" -> "no name")
    assertEquals((BAD_REQUEST, Some("text/html")), (status(blank), contentType(blank)))
    assertTrue(contentAsString(blank).contains("name is missing"))
  }

  @Test def datasetsListedNewestFirstAPageAtATime(): Unit = withApp() {
    // d1, d2 and d3 are created at 1000, 2000 and 3000 ms; only d2 and d3 belong to space s.
    for (i <- 1 to 3) dataset("d" + i, i * 1000L, if (i > 1) List(UUID("s")) else Nil)
    val first = page("/datasets?size=2&mode=table")
    // With size 2, the first page holds the two newest datasets, d3 before d2.
    assertTrue(first.indexOf("d3") < first.indexOf("d2") && !first.contains("d1") && first.contains("<table>"))
    // Finds the Next link, whose query starts with when=b, and turns &amp; back into & so the link
    // can be followed.
    val next = "href=\"(\\?when=b[^\"]*)\"".r.findFirstMatchIn(first).get.group(1).replace("&amp;", "&")
    val second = page("/datasets" + next)
    assertTrue(second.contains("d1") && !second.contains("d2") && second.contains("when=a"))
    // Filtering by space s leaves out d1, the one dataset not in it.
    assertFalse(page("/datasets?space=s").contains("d1"))
  }

  @Test def datasetShownWithItsFilesFoundBySectionAndItsUsers(): Unit = withApp() {
    // With eleven files, the second file page must hold file11.txt and not file1.txt; "file1.txt"
    // does not match inside "file11.txt".
    val files = (1 to 11).toList.map(i => services.files.put(UUID("f" + i), File(UUID("f" + i), s"file$i.txt", "text/plain", Array(), new Date, admin)))
    dataset("d", 0, List(space("s", user -> "Editor").id), files.map(_.id))
    val second = page("/datasets/d?filepage=2")
    assertTrue(second.contains("file11.txt") && !second.contains("file1.txt") && second.contains(">s</a>"))
    // Section sec points at file f3, which belongs to dataset d, so looking up the section
    // redirects to d; an unknown section gives 404.
    services.sections.put(UUID("sec"), Section(UUID("sec"), UUID("f3")))
    assertEquals(Some("/datasets/d"), redirectLocation(get("/datasets_by_section/sec")))
    assertEquals(NOT_FOUND, status(get("/datasets_by_section/none")))
    val users = page("/datasets/d/users")
    // The dataset's users page lists the owner, and each member of the dataset's spaces with their
    // role and space.
    assertTrue(users.contains(s"$admin: Owner") && users.contains(s"$user: Editor in s"))
  }

  @Test def spaceCreatedEditedListedAndShown(): Unit = withApp() {
    services.users.put(user, User(user, "U"))
    assertTrue(page("/spaces/new").contains("action=\"/spaces/submit\""))
    // The new space's id is read from the redirect, and its creator is its only member, as Admin.
    val id = redirectLocation(post("/spaces/submit", admin, "name" -> "Lab")).get.stripPrefix("/spaces/")
    assertEquals(Map(admin -> "Admin"), services.spaces.get(UUID(id)).get.members)
    assertTrue(page(s"/spaces/$id/updateSpace").contains("value=\"Lab\""))
    // The edit made by user answers with a redirect, and admin's list below then shows the new
    // name.
    assertEquals(SEE_OTHER, status(post("/spaces/submit", user, "space_id" -> id, "name" -> "Field lab")))
    space("other")
    // The default list shows only spaces admin belongs to, so the memberless space other shows
    // only with showAll.
    assertTrue(page("/spaces").contains("Field lab") && !page("/spaces").contains("other"))
    assertTrue(page("/spaces?showAll=true").contains("other"))
    dataset("old", 1000, List(UUID(id)))
    dataset("new", 2000, List(UUID(id)))
    // Size 1 in ascending order shows only the older dataset, old.
    val shown = page(s"/spaces/$id?size=1&direction=asc")
    assertTrue(shown.contains("old") && !shown.contains(">new<") && shown.contains(s"$admin: Admin"))
  }

  @Test def requestsAndInvitationsByTheSpaceAdminOnly(): Unit = withMail { mail =>
    services.users.put(user, User(user, "U"))
    space("s", admin -> "Admin", user -> "Viewer")
    // The accept link encodes @ as %40, and the page escapes its & as &amp;.
    assertTrue(page("/spaces/s/users").contains("/spaces/s/acceptRequest?user=a%40x.org&amp;role=Editor"))
    for (path <- List("/spaces/s/users", "/spaces/s/acceptRequest?user=a@x.org&role=Admin", "/spaces/s/rejectRequest?user=b@x.org"))
      // A Viewer is sent to noPermissions for each admin-only path; the query is cut off before
      // comparing.
      assertEquals(Some("/utils/noPermissions"), redirectLocation(get(path, as(user))).map(_.takeWhile(_ != '?')))
    // Only one invitation mail arrives by the end, so this invite by a Viewer sends none despite
    // its 303.
    assertEquals(SEE_OTHER, status(post("/spaces/s/invite", user, "email" -> "c@x.org", "role" -> "Viewer")))
    for (done <- List(get("/spaces/s/acceptRequest?user=a@x.org&role=Editor", as(admin)), get("/spaces/s/rejectRequest?user=b@x.org", as(admin)),
      post("/spaces/s/invite", admin, "email" -> "c@x.org", "role" -> "Viewer"), get("/spaces/s/addRequest", as(user))))
      assertEquals(SEE_OTHER, status(done))
    val s = services.spaces.get(UUID("s")).get
    // After the admin's actions a is an Editor, b is gone, c is a Viewer, and user's own request
    // is the only one left.
    assertEquals((Some("Editor"), None, Some("Viewer"), List(user)), (s.members.get("a@x.org"), s.members.get("b@x.org"), s.members.get("c@x.org"), s.requests))
    assertEquals("c@x.org", mail.getReceivedMessages.map(_.getAllRecipients()(0).toString).mkString)
  }

  @Test def extractorsSelectedAndSaved(): Unit = withApp() {
    space("s", admin -> "Admin")
    assertTrue(page("/spaces/s/extractors").contains("value=\"pdf.text\""))
    assertEquals(SEE_OTHER, status(post("/spaces/extractors", admin, "space_id" -> "s", "extractors" -> "pdf.text")))
    assertEquals(List("pdf.text"), services.spaces.get(UUID("s")).get.extractors)
    assertTrue(page("/spaces/s/extractors").contains("value=\"pdf.text\" checked"))
  }

  @Test def stagingAreaListsTheSpacesCurationObjects(): Unit = withApp() {
    space("s")
    // Only c1 belongs to space s; c2 belongs to space t, so it must not appear.
    for (c <- List("c1", "c2")) services.curationObjects.put(UUID(c), CurationObject(UUID(c), c, admin, UUID(if (c == "c1") "s" else "t"), UUID("d"), Nil, new Date, "In Curation"))
    val staging = page("/spaces/s/stagingArea")
    assertTrue(staging.contains("/spaces/curations/c1/curationFile") && staging.contains("In Curation") && !staging.contains("c2"))
  }

  @Test def followingPages(): Unit = withApp() {
    dataset("d", 0)
    space("s")
    services.users.put(user, User(user, "Una"))
    // admin follows dataset d, space s and user; user follows admin back.
    for ((who, kind, target) <- List((admin, "dataset", "d"), (admin, "space", "s"), (admin, "user", user), (user, "user", admin)))
      services.follows.put(UUID.generate(), Follow(UUID.generate(), who, kind, target, target))
    assertTrue(page("/datasets/following").contains("/datasets/d\""))
    assertTrue(page("/spaces/following").contains("/spaces/s\""))
    assertTrue(page("/controllers/users/following").contains(s"$user: Una"))
    assertTrue(page("/controllers/users/followers").contains(s"$user: Una"))
    // Seen as user, the followers page does not list user itself.
    assertFalse(page("/controllers/users/followers", user).contains(user))
  }

  @Test def userRegisteredByAnAdmin(): Unit = withMail { mail =>
    // A non-admin who registers someone is sent to noPermissions.
    assertEquals(Some("/utils/noPermissions"), redirectLocation(post("/users/registerThroughAdmins", user, "email" -> user, "name" -> "U")).map(_.takeWhile(_ != '?')))
    assertEquals(OK, status(post("/users/registerThroughAdmins", admin, "email" -> user, "name" -> "U")))
    assertEquals(Some(User(user, "U")), services.users.get(user))
    assertEquals(user, mail.getReceivedMessages()(0).getAllRecipients()(0).toString)
  }
}
