/*
 * Checks the application's shared plumbing: reverse-router URLs and methods, the status and
 * version endpoints, admin-only actions, the exception mail and the sign-in and no-permission
 * pages. Every test except the reverse-router one runs inside withApp, which starts an application
 * on emptied stores. Requests go through the routes with send and get, and the as helper signs
 * users in with a Basic header. The mail test starts its SMTP server first, because that server's
 * port is only known once it runs and is fed into the application's configuration.
 */
import TestSupport._
import com.icegreen.greenmail.util.{GreenMail, ServerSetup}
import models.UUID
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import play.api.test.FakeRequest
import play.api.test.Helpers._

class FoundationTest {
  /**
   * No application is needed here. The cases show that query values are form-encoded ("a b"
   * becomes a+b) and path segments are percent-encoded ("a/b" becomes a%2Fb). None and default
   * arguments are left out of the query string, and count appears only when given as 3.
   */
  @Test def reverseRoutersGiveTheirUrls(): Unit = {
    val id = UUID("abc")
    assertEquals("/api/delete-data", new api.ReverseAdmin().deleteAllData().url)
    assertEquals("/api/remove-admin", new api.ReverseAdmin().removeAdmin().url)
    assertEquals("/api/curations/abc/ore", new api.ReverseCurationObjects().getCurationObjectOre(id).url)
    assertEquals("POST", new api.ReverseCurationObjects().findMatchmakingRepositories(id).method)
    assertEquals("/sendEmail?re=a+b&ex=c", new api.ReverseEvents().sendExceptionEmail("a b", "c").url)
    val geo = new api.ReverseGeostreams()
    assertEquals("/api/geostreams/cache/a%2Fb", geo.cacheFetchAction("a/b").url)
    assertEquals("/api/geostreams/sensors", geo.searchSensors().url)
    assertEquals("/api/geostreams/sensors?geocode=x", geo.searchSensors(geocode = Some("x")).url)
    val md = new api.ReverseMetadata()
    assertEquals("/api/metadata/search?mdkey=k", md.searchByKeyValue(Some("k"), None).url)
    assertEquals("/api/metadata/search?mdkey=k&mdvalue=v&count=3", md.searchByKeyValue(Some("k"), Some("v"), 3).url)
    assertEquals("/api/metadata.jsonld/abc", md.removeMetadata(id).url)
  }

  /**
   * withApp empties the stores, so the single user put here makes the status count exactly 1.
   */
  @Test def statusCountsRecordsAndVersionIsTheBuilds(): Unit = withApp() {
    services.users.put("u@x.org", models.User("u@x.org", "U"))
    assertEquals(1, (contentAsJson(get("/api/status")) \ "users").as[Int])
    assertEquals(Some("1.0.0"), (contentAsJson(get("/api/version")) \ "version").asOpt[String])
    // once through a ref router, as the program joins it
    val handler = new api.ref.ReverseStatus().status().handler.asInstanceOf[play.api.mvc.EssentialAction]
    assertEquals(OK, status(handler(FakeRequest()).run))
  }

  /**
   * Two admins are configured so that one can remove the other.
   */
  @Test def adminActionsAreForAdminsOnly(): Unit = withApp("admins" -> java.util.Arrays.asList(admin, "other@example.com")) {
    val appearance = Json.obj("displayName" -> "Lab Data", "welcomeMessage" -> "Hi")
    // A signed-in user who is not an admin gets 403.
    val nobody = FakeRequest(POST, "/api/changeAppearance").withHeaders(as("user@example.com")).withJsonBody(appearance)
    assertEquals(FORBIDDEN, status(send(nobody)))
    assertEquals(OK, status(send(FakeRequest(POST, "/api/changeAppearance").withHeaders(as(admin)).withJsonBody(appearance))))
    // The admin's display name must show up on the sign-in page.
    assertTrue(contentAsString(get("/utils/authenticationRequired")).contains("Lab Data"))
    // A body without email is answered 400.
    assertEquals(BAD_REQUEST, status(send(FakeRequest(POST, "/api/remove-admin").withHeaders(as(admin)).withJsonBody(Json.obj()))))
    assertEquals(OK, status(send(FakeRequest(POST, "/api/remove-admin").withHeaders(as(admin)).withJsonBody(Json.obj("email" -> "other@example.com")))))
    assertEquals(FORBIDDEN, status(send(FakeRequest(POST, "/api/delete-data").withHeaders(as("other@example.com")))))
    services.datasets.put(UUID("d"), models.Dataset(UUID("d"), "d", "", admin, new java.util.Date))
    // Only POST is routed for delete-data, so a GET finds no route at all.
    assertTrue(route(FakeRequest(GET, "/api/delete-data").withHeaders(as(admin))).isEmpty)
    // The one dataset put on the line above makes the deleted count 1 and leaves the store empty.
    assertEquals(1, (contentAsJson(send(FakeRequest(POST, "/api/delete-data").withHeaders(as(admin)))) \ "datasets").as[Int])
    assertEquals(0, services.datasets.size)
  }

  @Test def exceptionMailReachesEveryAdmin(): Unit = {
    // Port 0 lets GreenMail pick a free port, which is read back and passed as smtp.port. The
    // server is stopped in finally even when an assertion fails.
    val mail = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp"))
    mail.start()
    try withApp("smtp.port" -> mail.getSmtp.getPort) {
      // Exactly one message is expected, with admin as its first recipient and the ex value in its
      // body.
      assertEquals(OK, status(get("/sendEmail?re=/api/files&ex=NullPointerException")))
      val received = mail.getReceivedMessages
      assertEquals(1, received.length)
      assertEquals(admin, received(0).getAllRecipients()(0).toString)
      assertTrue(received(0).getContent.toString.contains("NullPointerException"))
    } finally mail.stop()
  }

  @Test def redirectPages(): Unit = withApp() {
    val signIn = get("/utils/authenticationRequired")
    assertEquals(UNAUTHORIZED, status(signIn))
    assertTrue(header(WWW_AUTHENTICATE, signIn).get.startsWith("Basic"))
    // Both the message and the return path are percent-encoded path segments. Decoded,
    // %2Fdatasets%3Fsize%3D2 becomes /datasets?size=2, which the page must render as a link.
    val back = get("/utils/authenticationRequiredMessage/Sign%20in%20please/%2Fdatasets%3Fsize%3D2")
    assertEquals(UNAUTHORIZED, status(back))
    assertTrue(contentAsString(back).contains("Sign in please"))
    assertTrue(contentAsString(back).contains("href=\"/datasets?size=2\""))
    // The msg value decodes to markup, and the page must show it escaped as entities rather than
    // as a bold tag.
    val denied = get("/utils/noPermissions?msg=%3Cb%3ENo%3C/b%3E")
    assertEquals(FORBIDDEN, status(denied))
    assertTrue(contentAsString(denied).contains("&lt;b&gt;No&lt;/b&gt;"))
  }
}
