/*
 * Exercises the file API end to end: upload and download, datasets, tags, comments, follows,
 * notes, licence, geometry, thumbnails, previews, 3D textures, tiles and removal. upload posts one
 * multipart part and returns the new id from the JSON answer. post sends a JSON body, signed as
 * user only when asked, and awaits the result so that later checks see its effect. The tests that
 * need a signed user make that user an admin through the admins setting.
 */
import TestSupport._
import models.{Dataset, UUID}
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsValue, Json}
import play.api.test.FakeRequest
import play.api.test.Helpers._
import services.FileParts.{comments, tiles}

class FilesTest {
  val user = "user@example.com"

  /**
   * part is the form field name: the default File is what /api/files expects, while the textures
   * and tiles routes use file.
   */
  def upload(path: String = "/api/files", name: String = "a.txt", bytes: Array[Byte] = "hello".getBytes, part: String = "File"): String =
    (contentAsJson(send(multipart(path, part, name, "text/plain", bytes))) \ "id").as[String]

  /** Waits for the answer, so that the next request sees what this one did. */
  def post(path: String, body: JsValue = Json.obj(), signed: Boolean = false) =
    { val r = send(FakeRequest(POST, path).withHeaders((if (signed) Seq(as(user)) else Nil): _*).withJsonBody(body)); await(r); r }

  def json(path: String) = contentAsJson(get(path))

  /**
   * Always stores the same dataset, id d, owned by user, so a second call replaces it.
   */
  def dataset(): UUID = services.datasets.put(UUID("d"), Dataset(UUID("d"), "d", "", user, new java.util.Date)).id

  @Test def uploadListAndDownload(): Unit = withApp() {
    val bytes = Array[Byte](0, 1, 2, -1)
    // The bytes include 0 and -1, to check that binary content comes back unchanged.
    val id = upload(bytes = bytes, name = "b.bin")
    assertEquals(List(id), (json("/api/files") \\ "id").map(_.as[String]))
    val blob = get(s"/api/files/$id/blob")
    assertArrayEquals(bytes, contentAsBytes(blob))
    // The blob is served with the content type given at upload.
    assertEquals(Some("text/plain"), contentType(blob))
    assertEquals(NOT_FOUND, status(get("/api/files/nope/blob")))
    // A part not named File gives 400.
    assertEquals(BAD_REQUEST, status(send(multipart("/api/files", "Other", "a.txt", "text/plain", bytes))))
  }

  @Test def uploadToDatasetAndIntermediateFile(): Unit = withApp() {
    val d = dataset()
    val id = upload(s"/api/uploadToDataset/withFlags/$d/f")
    assertEquals(List(UUID(id)), services.datasets.get(d).get.files)
    assertEquals(NOT_FOUND, status(send(multipart("/api/uploadToDataset/withFlags/nope/f", "File", "a", "text/plain", Array[Byte](1)))))
    // The path holds the original id followed by +x, and the new file records the original in
    // intermediateOf.
    val derived = upload(s"/api/files/uploadIntermediate/$id+x")
    assertEquals(Some(UUID(id)), services.files.get(UUID(derived)).get.intermediateOf)
    // The intermediate file is left out of the file list.
    assertEquals(List(id), (json("/api/files") \\ "id").map(_.as[String]))
  }

  @Test def tagsAddedRemovedCleared(): Unit = withApp() {
    val id = upload()
    def tags = (json(s"/api/files/$id/tags") \ "tags").as[List[String]]
    post(s"/api/files/$id/tags", Json.obj("tags" -> List("a", "b", "a")))
    post(s"/api/files/$id/tags", Json.obj("tags" -> List("c", "b")))
    // Tags keep the order in which they were first seen, with no duplicates across both posts.
    assertEquals(List("a", "b", "c"), tags)
    post(s"/api/files/$id/tags/remove", Json.obj("tags" -> List("b")))
    assertEquals(List("a", "c"), tags)
    post(s"/api/files/$id/tags/remove_all")
    assertEquals(Nil, tags)
    // A tags post with no tags field gives 400.
    assertEquals(BAD_REQUEST, status(post(s"/api/files/$id/tags")))
    assertEquals(NOT_FOUND, status(get("/api/files/nope/tags")))
  }

  @Test def commentReplyEditRemove(): Unit = withApp("admins" -> java.util.Arrays.asList(user)) {
    val id = upload()
    // Commenting without a signed user gives 401.
    assertEquals(UNAUTHORIZED, status(post(s"/api/files/$id/comment", Json.obj("text" -> "hi"))))
    val c = (contentAsJson(post(s"/api/files/$id/comment", Json.obj("text" -> "hi"), signed = true)) \ "id").as[String]
    val reply = contentAsJson(post(s"/api/comment/$c", Json.obj("text" -> "re"), signed = true))
    assertEquals(c, (reply \ "replyTo").as[String])
    assertEquals(id, (reply \ "file_id").as[String])
    post(s"/api/comment/$c/editComment", Json.obj("commentText" -> "edited"))
    assertEquals("edited", comments.get(UUID(c)).get.text)
    assertEquals(OK, status(send(FakeRequest(DELETE, s"/api/comment/$c/removeComment"))))
    assertEquals(0, comments.size)
    assertEquals(NOT_FOUND, status(post("/api/comment/nope", Json.obj("text" -> "re"), signed = true)))
  }

  @Test def followAndUnfollow(): Unit = withApp("admins" -> java.util.Arrays.asList(user)) {
    val id = upload()
    assertEquals(UNAUTHORIZED, status(post(s"/api/files/$id/follow?name=mine")))
    post(s"/api/files/$id/follow?name=mine", Json.obj(), signed = true)
    val f = services.follows.all.head
    // The follow records the follower, the kind file, the target id and the name given in the
    // query.
    assertEquals((user, "file", id, "mine"), (f.follower, f.kind, f.target, f.name))
    post(s"/api/files/$id/unfollow?name=mine", Json.obj(), signed = true)
    assertEquals(0, services.follows.size)
  }

  @Test def notesLicenseAndGeometryShownByGet(): Unit = withApp() {
    val id = upload()
    // The notes HTML comes back from metadata exactly as it was sent.
    post(s"/api/files/$id/setNotesHTML", Json.obj("notesHTML" -> "<b>n</b>"))
    post(s"/api/files/$id/license", Json.obj("licenseType" -> "CC-BY", "rightsHolder" -> "Ann"))
    post(s"/api/files/$id/geometries/g1")
    val file = json(s"/api/files/$id/metadata")
    assertEquals("<b>n</b>", (file \ "notesHTML").as[String])
    assertEquals("Ann", (file \ "license" \ "rightsHolder").as[String])
    assertEquals(List("g1"), (file \ "geometries").as[List[String]])
    assertEquals(BAD_REQUEST, status(post(s"/api/files/$id/setNotesHTML")))
    assertEquals(NOT_FOUND, status(get("/api/files/nope/metadata")))
  }

  @Test def thumbnailUploadAttachListRemove(): Unit = withApp() {
    val id = upload()
    // A thumbnail is uploaded as a file under its own route, then attached to the file by id.
    val t = upload("/api/fileThumbnail", "t.png")
    post(s"/api/files/$id/thumbnails/$t")
    assertEquals(t, (json("/api/files").apply(0) \ "thumbnail").as[String])
    assertEquals(List(t), (json("/api/thumbnails") \\ "id").map(_.as[String]))
    assertEquals(OK, status(send(FakeRequest(DELETE, s"/api/thumbnails/$t"))))
    // Deleting the thumbnail also clears it from the file it was attached to.
    assertEquals(None, services.files.get(UUID(id)).get.thumbnail)
    assertEquals(NOT_FOUND, status(post(s"/api/files/$id/thumbnails/$t")))
  }

  @Test def previewsAttachedAndListed(): Unit = withApp() {
    val id = upload()
    post(s"/api/files/$id/previews/p1", Json.obj("preview_type" -> "image"))
    assertEquals("image", (json(s"/api/files/$id/getPreviews") \ "previews" \\ "preview_type").head.as[String])
    assertEquals("p1", (json(s"/api/files/$id/listpreviews").apply(0) \ "id").as[String])
  }

  @Test def texturesAndTiles(): Unit = withApp() {
    // The model goes into dataset d, so that the textures-by-dataset route can find it by name.
    val id = upload(s"/api/uploadToDataset/withFlags/${dataset()}/f", "model.obj")
    val t = upload("/api/3dTextures", "skin.jpg", "jpg".getBytes, "file")
    post(s"/api/files/$id/3dTextures/$t")
    // A texture is fetched by its file name under the model's path; an unknown name gives 404.
    assertEquals("jpg", contentAsString(get(s"/api/files/$id/skin.jpg")))
    assertEquals(NOT_FOUND, status(get(s"/api/files/$id/other.jpg")))
    // Returns the model's own bytes, found through dataset d and the name model.obj, with an empty
    // segment between them.
    assertEquals("hello", contentAsString(get("/api/previews/p/textures/dataset/d//model.obj")))
    // preview_id and level go along as extra fields; level is stored as the string "2".
    val tile = send(multipart("/api/tiles", "file", "0_0.png", "image/png", Array[Byte](7), "preview_id" -> "p", "level" -> "2"))
    assertEquals("2", tiles.get(UUID((contentAsJson(tile) \ "id").as[String])).get.level)
    assertEquals(BAD_REQUEST, status(send(multipart("/api/tiles", "file", "0_0.png", "image/png", Array[Byte](7)))))
  }

  @Test def removeFileWithWhatHangsOnIt(): Unit = withApp("admins" -> java.util.Arrays.asList(user)) {
    val d = dataset()
    val id = upload(s"/api/uploadToDataset/withFlags/$d/f")
    post(s"/api/files/$id/comment", Json.obj("text" -> "hi"), signed = true)
    // The color metadata lets the removal be checked through metadata search.
    post(s"/api/files/$id/metadata.jsonld", Json.obj("color" -> "red"))
    assertEquals(OK, status(post(s"/api/files/$id/remove")))
    // After removal, neither metadata search nor word search finds the file.
    assertEquals(Json.arr(), json("/api/metadata/search?mdkey=color"))
    assertEquals(Json.arr(), json("/api/search?query=a.txt"))
    // The file is gone from the store, its comments are gone, and the dataset no longer lists it.
    assertEquals((0, 0, Nil), (services.files.size, comments.size, services.datasets.get(d).get.files))
    // Removing it a second time gives 404.
    assertEquals(NOT_FOUND, status(post(s"/api/files/$id/remove")))
  }
}
