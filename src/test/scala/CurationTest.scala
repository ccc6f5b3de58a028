/*
 * Checks the curation routes (file list, ORE map, matchmaker and retraction) and the JSON APIs for
 * relations, sensors, institutions and projects. curation() puts two files and a curation object
 * with id c1 straight into the stores. json sends a request whose JSON body is an empty object
 * unless one is given. The matchmaker test starts a stub server on a free port and points
 * matchmaker.uri at it.
 */
import TestSupport._
import java.util.Date
import models._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsValue, Json}
import play.api.test.FakeRequest
import play.api.test.Helpers._

class CurationTest {
  /** A curation object of two files: a.png (3 bytes) and b.png (2 bytes). */
  def curation(): UUID = {
    // Each file stores the bytes of its text, so a.png is 3 bytes and b.png is 2.
    val files = List("a.png" -> "abc", "b.png" -> "de").map { case (name, text) =>
      val id = UUID.generate()
      services.files.put(id, File(id, name, "image/png", text.getBytes, new Date, "u")).id
    }
    val id = UUID("c1")
    services.curationObjects.put(id, CurationObject(id, "Survey", "u@x.org", UUID("s"), UUID("d"), files, new Date, "Ready"))
    id
  }

  def json(method: String, path: String, body: JsValue = Json.obj()) = send(FakeRequest(method, path).withJsonBody(body))

  @Test def curationFilesAndOreMap(): Unit = withApp() {
    curation()
    // \\ collects filename from every element, in the curation object's file order.
    assertEquals(List("a.png", "b.png"), (contentAsJson(get("/spaces/curations/c1/curationFile")) \\ "filename").map(_.as[String]))
    val ore = contentAsJson(get("/api/curations/c1/ore"))
    val files = (ore \ "ore:describes" \ "ore:aggregates").as[List[JsValue]]
    assertEquals(List("a.png", "b.png"), files.map(f => (f \ "dcterms:title").as[String]))
    // dcterms:extent carries each file's size in bytes.
    assertEquals(List(3, 2), files.map(f => (f \ "dcterms:extent").as[Int]))
    // The first stored file is a.png, since the store keeps insertion order; its @id is a URL
    // ending in its blob path.
    assertTrue((files.head \ "@id").as[String].endsWith("/api/files/" + services.files.all.head.id + "/blob"))
  }

  @Test def matchmakerAnswersTheRepositoriesThatFit(): Unit = {
    val matchmaker = stubs.Matchmaker.start(0)
    // The stub is stopped in finally, whether the test passes or fails.
    try withApp("matchmaker.uri" -> s"http://127.0.0.1:${matchmaker.getAddress.getPort}/match") {
      curation()
      val found = contentAsJson(json(POST, "/spaces/curations/c1/matchmaker", Json.obj("access" -> "open")))
      assertEquals(List("Open Data Archive", "Image Bank"), (found \\ "name").map(_.as[String]))
    } finally matchmaker.stop(0)
  }

  @Test def retraction(): Unit = withApp() {
    curation()
    assertEquals(OK, status(json(DELETE, "/spaces/curations/retract/c1")))
    assertEquals("Retracted", services.curationObjects.get(UUID("c1")).get.status)
  }

  @Test def relations(): Unit = withApp() {
    // Every relation added here has file f1 as its source; the answer's id is returned.
    def add(target: String, kind: String) = (contentAsJson(json(POST, "/api/relations", Json.obj(
      "source" -> Json.obj("id" -> "f1", "resourceType" -> "file"),
      "target" -> Json.obj("id" -> target, "resourceType" -> kind)))) \ "id").as[String]
    val toDataset = add("d1", "dataset")
    add("f2", "file")
    assertEquals(2, contentAsJson(get("/api/relations")).as[List[JsValue]].size)
    assertEquals("d1", (contentAsJson(get("/api/relations/" + toDataset)) \ "target" \ "id").as[String])
    // The search answers the target ids of f1's relations with the given target type.
    val targets = "/api/relations/search?sourceId=f1&sourceType=file&targetType="
    assertEquals(List("f2"), contentAsJson(get(targets + "file")).as[List[String]])
    assertEquals(OK, status(json(DELETE, "/api/relations/" + toDataset)))
    // Once the dataset relation is deleted, no relation to a dataset is left.
    assertEquals(Nil, contentAsJson(get(targets + "dataset")).as[List[String]])
  }

  @Test def sensors(): Unit = withApp() {
    def add(name: String, city: String) =
      (contentAsJson(json(POST, "/api/sensors", Json.obj("name" -> name, "city" -> city))) \ "id").as[String]
    val river = add("river", "Urbana")
    add("lake", "Chicago")
    assertEquals(2, contentAsJson(get("/api/sensors")).as[List[JsValue]].size)
    assertEquals("river", (contentAsJson(get("/api/sensors/" + river)) \ "name").as[String])
    assertEquals(List("lake"), (contentAsJson(get("/api/sensors/search?city=Chicago")) \\ "name").map(_.as[String]))
    assertEquals(OK, status(json(DELETE, "/api/sensors/" + river)))
    assertEquals(NOT_FOUND, status(get("/api/sensors/" + river)))
  }

  @Test def institutionsAndProjectsAreAddedOnce(): Unit = withApp() {
    for (kind <- List("institution", "project")) {
      // Adding Lab twice answers a list that holds it once.
      json(POST, s"/api/${kind}s/add$kind?$kind=Lab")
      assertEquals(List("Lab"), contentAsJson(json(POST, s"/api/${kind}s/add$kind?$kind=Lab")).as[List[String]])
    }
  }

  @Test def unknownIdsAndMissingBodies(): Unit = withApp() {
    // Each path is passed as the assertion message, so a failure names it.
    for (path <- List("/spaces/curations/x/curationFile", "/api/curations/x/ore", "/api/relations/x", "/api/sensors/x"))
      assertEquals(path, NOT_FOUND, status(get(path)))
    assertEquals(NOT_FOUND, status(json(POST, "/spaces/curations/x/matchmaker")))
    assertEquals(NOT_FOUND, status(json(DELETE, "/spaces/curations/retract/x")))
    // A relation with no target and a sensor with no name are both rejected with 400.
    assertEquals(BAD_REQUEST, status(json(POST, "/api/relations", Json.obj("source" -> Json.obj("id" -> "f1")))))
    assertEquals(BAD_REQUEST, status(json(POST, "/api/sensors", Json.obj("city" -> "Urbana"))))
  }
}
