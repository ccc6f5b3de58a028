/*
 * Exercises the file metadata endpoints: extractor jobs and their updates, user, XML, descriptor
 * and JSON-LD metadata, definitions and URL fetching, RDF and SPARQL, dumps, text and multimedia
 * search, extraction pages and error statuses. Each test runs in withApp on emptied stores and
 * seeds files straight into services.files through the file helper. It then drives the routes with
 * the call, post, json and text wrappers, which send no Authorization header unless one is passed.
 * Two tests point the application at a local resource: a JDK HttpServer, stopped in finally, and a
 * temporary dump directory.
 */
import TestSupport._
import com.sun.net.httpserver.{HttpExchange, HttpHandler, HttpServer}
import java.util.Date
import models.{File, Section, UUID}
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsValue, Json}
import play.api.test.FakeRequest
import play.api.test.Helpers._

class MetadataTest {
  /**
   * Stores a one-byte File owned by admin directly, without any upload, and returns the stored
   * file's id in the string form the routes take. A fresh UUID per call keeps files apart.
   */
  def file(name: String, contentType: String = "text/plain", tags: List[String] = Nil): String = {
    val id = UUID.generate()
    services.files.put(id, File(id, name, contentType, Array[Byte](1), new Date, admin, tags = tags)).id.stringify
  }
  /**
   * call keeps the Future so a test can check the status, while post and json parse the answer
   * body as JSON.
   */
  def call(path: String, json: JsValue) = send(FakeRequest(POST, path).withJsonBody(json))
  def post(path: String, json: JsValue): JsValue = contentAsJson(call(path, json))
  def json(path: String): JsValue = contentAsJson(get(path))
  def text(path: String, headers: (String, String)*): String = contentAsString(get(path, headers: _*))
  /**
   * The \\ operator collects every value under key at any depth, so ids gathers them from nested
   * arrays in document order.
   */
  def ids(json: JsValue, key: String = "id"): Seq[String] = (json \\ key).map(_.as[String])

  /**
   * Follows one image job: sending it marks the file as processing. Each update from image.preview
   * replaces that extractor's earlier metadata, so of p1 and p2 only p2 remains, beside the width
   * of 10 posted without an extractor.
   */
  @Test def extractorUpdateReplacesItsMetadataAndEndsItsRequest(): Unit = withApp() {
    val id = file("a.png", "image/png")
    post(s"/api/files/$id/metadata", Json.obj("width" -> 10))
    // The content type travels as a path segment, so its slash is written as %2F.
    val job = post(s"/api/files/sendJob/$id/image%2Fpng", Json.obj())
    assertEquals(Json.obj("image.preview" -> "SUBMITTED"), job \ "extractors")
    assertEquals(Json.obj("isBeingProcessed" -> true), json(s"/api/files/$id/isBeingProcessed"))
    assertEquals("Processing", (json(s"/api/files/$id/extracted_metadata") \ "Status").as[String])
    post(s"/api/files/$id/updateMetadata?extractor_id=image.preview", Json.obj("preview" -> "p1"))
    post(s"/api/files/$id/updateMetadata?extractor_id=image.preview", Json.obj("preview" -> "p2"))
    assertEquals(Json.obj("isBeingProcessed" -> false), json(s"/api/files/$id/isBeingProcessed"))
    val extracted = json(s"/api/files/$id/extracted_metadata")
    assertEquals("Done", (extracted \ "Status").as[String])
    // The metadata objects are passed through services.MetadataStores.values, which here yields 10
    // from the plain post and p2 from the extractor.
    assertEquals(Seq("10", "p2"), (extracted \ "technicalmetadata" \\ "metadata").flatMap(services.MetadataStores.values))
    // Metadata posted without an extractor is credited to anonymous.
    assertEquals(Seq("anonymous", "image.preview"), ids(json(s"/api/files/$id/technicalmetadatajson"), "extractor_id"))
  }

  /**
   * The two user-metadata posts merge into one object. The plain metadata (pages) is kept apart,
   * so searchusermetadata ignores it, while searchmetadata matches across both kinds.
   */
  @Test def userMetadataIsMergedAndSearched(): Unit = withApp() {
    val id = file("a.txt")
    // A second file ensures the searches do not simply return every file.
    file("b.txt")
    post(s"/api/files/$id/usermetadata", Json.obj("color" -> "red"))
    post(s"/api/files/$id/usermetadata", Json.obj("shape" -> "round"))
    post(s"/api/files/$id/metadata", Json.obj("pages" -> 3))
    assertEquals(Json.obj("color" -> "red", "shape" -> "round"), json(s"/api/files/$id/usermetadatajson"))
    // Both pairs must match for the file to be found.
    assertEquals(Seq(id), ids(post("/api/files/searchusermetadata", Json.obj("color" -> "red", "shape" -> "round"))))
    assertEquals(Seq(), post("/api/files/searchusermetadata", Json.obj("pages" -> 3)) \\ "id")
    assertEquals(1, (post("/api/files/searchmetadata", Json.obj("color" -> "red", "pages" -> 3)) \\ "id").size)
  }

  /**
   * A multipart upload of XML is kept as JSON: attributes become @-prefixed keys, text beside
   * attributes becomes #text, and repeated elements become an array.
   */
  @Test def xmlUploadKeepsItsMetadataAsJson(): Unit = withApp() {
    val xml = "<image kind=\"photo\"><title lang=\"en\">Sea</title><tag>a</tag><tag>b</tag></image>".getBytes("UTF-8")
    val id = (contentAsJson(send(multipart("/api/files", "File", "a.xml", "text/xml", xml))) \ "id").as[String]
    assertEquals(Json.obj("image" -> Json.obj("@kind" -> "photo", "title" -> Json.obj("@lang" -> "en", "#text" -> "Sea"),
      "tag" -> Json.arr("a", "b"))),
      json(s"/api/files/$id/xmlmetadatajson"))
    // The upload must leave exactly one entry in MetadataStores.requests.
    assertEquals(1, services.MetadataStores.requests.size)
  }

  /**
   * A descriptor array posted to versus_metadata must come back unchanged.
   */
  @Test def descriptorMetadataRoundTrip(): Unit = withApp() {
    val id = file("a.png")
    val descriptors = Json.arr(Json.obj("hist" -> Json.arr(1, 2)))
    post(s"/api/files/$id/versus_metadata", descriptors)
    assertEquals(descriptors, json(s"/api/files/$id/versus_metadata"))
  }

  @Test def jsonLdRecordsAreAddedFoundAndRemoved(): Unit = withApp() {
    val (a, b) = (file("a.txt"), file("b.txt"))
    // A record posted with admin's header names admin as its creator.
    val record = contentAsJson(send(FakeRequest(POST, s"/api/files/$a/metadata.jsonld").withHeaders(as(admin))
      .withJsonBody(Json.obj("species" -> "oak", "height" -> 3))))
    assertEquals(admin, (record \ "creator").as[String])
    // The generic route attaches a record through file_id, and an unknown dataset_id gives 404.
    assertEquals(OK, status(call("/api/metadata.jsonld", Json.obj("file_id" -> b, "species" -> "elm"))))
    assertEquals(NOT_FOUND, status(call("/api/metadata.jsonld", Json.obj("dataset_id" -> "none", "species" -> "elm"))))
    // Only the content objects are compared, so the record's other fields do not matter.
    assertEquals(Seq(Json.obj("species" -> "oak", "height" -> 3)), json(s"/api/files/$a/metadata.jsonld") \\ "content")
    // Searching by key finds both files; count=1 caps the hits at one, and an empty mdvalue still
    // matches both.
    assertEquals(2, (json("/api/metadata/search?mdkey=species") \\ "id").size)
    assertEquals(1, (json("/api/metadata/search?mdkey=species&count=1") \\ "id").size)
    assertEquals(2, (json("/api/metadata/search?mdkey=species&mdvalue=") \\ "id").size)
    assertEquals(Seq(b), ids(json("/api/metadata/search?mdkey=species&mdvalue=elm")))
    // The POST search matches content pairs; height 3 exists only on a.
    assertEquals(Seq(a), ids(post("/api/metadata/search", Json.obj("height" -> 3))))
    // Deleting by the record's id leaves a with no content.
    assertEquals(OK, status(send(FakeRequest(DELETE, "/api/metadata.jsonld/" + (record \ "id").as[String]))))
    assertEquals(Seq(), json(s"/api/files/$a/metadata.jsonld") \\ "content")
  }

  @Test def definitionsAndUrls(): Unit = withApp() {
    // A definition posted without a header is listed and can be fetched by its returned id.
    val id = (post("/api/metadata/definitions", Json.obj("label" -> "Species")) \ "id").as[String]
    assertEquals(Seq("Species"), ids(json("/api/metadata/definitions"), "label"))
    assertEquals("Species", (json("/api/metadata/definitions/" + id) \ "label").as[String])
    // Port 0 takes a free port. The handler sends exactly the 5 bytes of "terms" as text/plain,
    // which the URL route must echo back as body and contentType.
    val server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/vocab", new HttpHandler {
      def handle(ex: HttpExchange): Unit = {
        ex.getResponseHeaders.add("Content-Type", "text/plain")
        ex.sendResponseHeaders(200, 5)
        ex.getResponseBody.write("terms".getBytes)
        ex.close()
      }
    })
    server.start()
    // The full target URL, scheme included, follows /api/metadata/url/ unencoded.
    try assertEquals(Json.obj("body" -> "terms", "contentType" -> "text/plain"),
      json(s"/api/metadata/url/http://127.0.0.1:${server.getAddress.getPort}/vocab"))
    finally server.stop(0)
  }

  @Test def rdfOfUserMetadataAndSparql(): Unit = withApp() {
    val id = file("a.txt")
    post(s"/api/files/$id/usermetadata", Json.obj("color" -> "red"))
    assertTrue(text(s"/api/files/rdfUserMetadata/$id?mappingNum=2", HOST -> "h").contains("<md:color>red</md:color>"))
    assertEquals(2, json(s"/api/files/getRDFURLsForFile/$id").as[Seq[String]].size)
    val query = "SELECT ?f WHERE { ?f <http://localhost:9000/rdf/usermetadata#color> \"red\" }"
    val found = contentAsJson(send(FakeRequest(POST, "/api/sparqlquery").withHeaders(HOST -> "h").withFormUrlEncodedBody("query" -> query)))
    assertEquals(Seq(s"http://h/api/files/$id"), ids(found, "value"))
  }

  /**
   * Each of the two seeded files must be written as one .json file in the configured temp
   * directory, and the answer reports the count.
   */
  @Test def dumpWritesOneFilePerFile(): Unit = {
    val dir = java.nio.file.Files.createTempDirectory("dump")
    withApp("filedump.dir" -> dir.toString) {
      file("a.txt"); file("b.txt")
      assertEquals(2, (post("/api/dumpFilesMd", Json.obj()) \ "written").as[Int])
      assertEquals(2, dir.toFile.list().count(_.endsWith(".json")))
    }
  }

  /**
   * Search sees changes only after a reindex. The tag Ocean matches the lowercase query, together
   * with the name A.txt. After the tag is changed in the store and the file reindexed, ocean finds
   * nothing and lake finds the one file.
   */
  @Test def searchFindsByTagAfterReindex(): Unit = withApp() {
    val id = file("a.txt", tags = List("Ocean"))
    post(s"/api/files/$id/reindex", Json.obj())
    assertEquals(Seq(id), ids(json("/api/search?query=ocean+A.txt")))
    services.files.update(UUID(id))(_.copy(tags = List("lake")))
    post(s"/api/files/$id/reindex", Json.obj())
    assertEquals(Seq(), json("/api/search?query=ocean") \\ "id")
    assertEquals(1, (json("/api/search?query=lake") \\ "id").size)
  }

  /**
   * Three sections, each on its own video, get two-value hist descriptors. Searching from s1 at
   * (0,0) ranks s3 at (1,1) before s2 at (5,5) and leaves s1 itself out.
   */
  @Test def multimediaSearchOrdersSectionsByDistance(): Unit = withApp() {
    val List(s1, s2, s3) = List.fill(3)(UUID.generate())
    for (s <- List(s1, s2, s3)) services.sections.put(s, Section(s, UUID(file("v.mp4"))))
    // The new index's id is expected as the index_id of the results.
    val index = (post("/api/indexes", Json.obj("extractor" -> "hist")) \ "id").as[String]
    for ((s, d) <- Seq(s1 -> Json.arr(0, 0), s2 -> Json.arr(5, 5), s3 -> Json.arr(1, 1)))
      post("/api/indexes/features", Json.obj("section_id" -> s.stringify, "extractor" -> "hist", "descriptor" -> d))
    val found = json(s"/api/search/multimediasearch?section_id=$s1")
    assertEquals(Seq(index), ids(found, "index_id"))
    assertEquals(Seq(s3, s2).map(_.stringify), ids(found, "section_id"))
  }

  @Test def pagesListExtractorsAndRequests(): Unit = withApp() {
    // A PDF job is routed to pdf.text, and the extraction pages then list servers, extractor
    // names, input types and the request by file name.
    val job = post(s"/api/files/sendJob/${file("report.pdf")}/application%2Fpdf", Json.obj())
    assertEquals(Json.obj("pdf.text" -> "SUBMITTED"), job \ "extractors")
    assertTrue(text("/extractions/servers_ips").contains("localhost:9103"))
    assertTrue(text("/extractions/extractors_names").contains("text.wordcount"))
    assertTrue(text("/extractions/supported_input_types").contains("application/pdf"))
    assertTrue(text("/extractions/requests").contains("report.pdf"))
    // The admin page needs the admin header; without it the answer is a 303 redirect.
    assertTrue(text("/admin/extractions", as(admin)).contains("pdf.text: SUBMITTED"))
    assertEquals(SEE_OTHER, status(get("/admin/extractions")))
    assertTrue(text("/bookmarklet").contains("href=\"javascript:"))
    assertTrue(text("/extensions/dts/chrome").contains("/api/files"))
  }

  /**
   * Unknown file or definition ids give 404, as does a missing mapping. A usermetadata POST
   * without a body gives 400, and so does a feature lacking section_id and descriptor.
   */
  @Test def errors(): Unit = withApp() {
    val id = file("a.txt")
    assertEquals(NOT_FOUND, status(get(s"/api/files/${UUID.generate()}/usermetadatajson")))
    assertEquals(NOT_FOUND, status(get(s"/api/files/rdfUserMetadata/$id?mappingNum=9")))
    assertEquals(NOT_FOUND, status(get(s"/api/metadata/definitions/${UUID.generate()}")))
    assertEquals(BAD_REQUEST, status(send(FakeRequest(POST, s"/api/files/$id/usermetadata"))))
    assertEquals(BAD_REQUEST, status(call("/api/indexes/features", Json.obj("extractor" -> "hist"))))
  }
}
