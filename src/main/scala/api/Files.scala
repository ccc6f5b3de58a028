/*
 * HTTP actions on stored files: uploading (alone, into a dataset, or as an intermediate of another
 * file), listing, downloading, and editing tags, comments, follows, notes, license, thumbnails,
 * previews, textures and geometries, plus removal. Most actions go through withFile to look a file
 * up, or through changed to update it in services.files; both answer not found for an unknown id.
 * The companion object holds helpers that other controllers share: reading a multipart part into a
 * Blob, sending bytes as a download, and storing and rendering comments. Metadata, search and
 * extraction actions come from the FilesMetadata trait.
 */
package api

import controllers.SecuredController
import java.util.Date
import models.{Blob, Comment, File, Follow, Preview, UUID}
import play.api.libs.Files.TemporaryFile
import play.api.libs.json._
import play.api.mvc._
import services.FileParts.{comments, previews, textures, thumbnails}
import services.{SearchIndex, Store, datasets, files, follows, queryFiles}

class Files extends SecuredController with FilesMetadata {
  import Files._

  def upload(showPreviews: String, originalZipFile: String, flags: String) = Action(parse.multipartFormData) { request =>
    uploaded(request, showPreviews, originalZipFile, flags, None)(_ => ())
  }

  def uploadToDataset(id: UUID, showPreviews: String, originalZipFile: String, flags: String) = Action(parse.multipartFormData) { request =>
    // The dataset is checked before the part is read, so a missing dataset stores no file; on
    // success the new file's id is appended to the dataset's files.
    if (datasets.get(id).isEmpty) notFound("Dataset " + id)
    else uploaded(request, showPreviews, originalZipFile, flags, None)(file => datasets.update(id)(d => d.copy(files = d.files :+ file.id)))
  }

  /** idAndFlags: the original file's id, optionally followed by + and flags. */
  def uploadIntermediate(idAndFlags: String) = Action(parse.multipartFormData) { request =>
    // span splits at the first plus, e.g. "abc+x+y" gives id "abc" and flags "+x+y"; drop(1) then
    // strips the leading plus to leave "x+y". With no plus, flags are empty.
    val (id, flags) = idAndFlags.span(_ != '+')
    // An intermediate records the original's id in intermediateOf and leaves showPreviews and
    // originalZipFile empty.
    withFile(UUID(id))(original => uploaded(request, "", "", flags.drop(1), Some(original.id))(_ => ()))
  }

  private def uploaded(request: Request[MultipartFormData[TemporaryFile]], showPreviews: String, originalZipFile: String,
                       flags: String, intermediateOf: Option[UUID])(joined: File => Unit): Result =
    // The blob's freshly generated id becomes the file id. The file is stored before joined and
    // afterUpload run, so both already see it in the store.
    part(request, "File").map { b =>
      val author = FilesMetadata.creator(request)
      val file = files.put(b.id, File(b.id, b.filename, b.contentType, b.bytes, new Date, author, showPreviews, originalZipFile,
        flags, intermediateOf))
      joined(file)
      afterUpload(file, request)
      Ok(Json.obj("id" -> file.id))
    }.getOrElse(badRequest("File part is missing"))

  def list() = Action {
    // Files with intermediateOf set are left out of the list.
    Ok(Json.toJson(files.all.filter(_.intermediateOf.isEmpty).map(f => Json.obj("id" -> f.id, "filename" -> f.filename,
      "contentType" -> f.contentType, "size" -> f.length, "date" -> f.uploadDate, "thumbnail" -> f.thumbnail))))
  }

  def download(id: UUID) = Action(withFile(id)(f => sent(f.filename, f.contentType, f.bytes)))

  def downloadquery(id: UUID) = Action {
    queryFiles.get(id).map(f => sent(f.filename, f.contentType, f.bytes)).getOrElse(notFound("Query file " + id))
  }

  def downloadByDatasetAndFilename(dataset_id: UUID, filename: String, preview_id: UUID) = Action {
    // preview_id is not used. The first of the dataset's files with that filename is sent, and
    // dataset file ids that no longer resolve are skipped.
    datasets.get(dataset_id).map(_.files.flatMap(files.get).find(_.filename == filename)
      .map(f => sent(f.filename, f.contentType, f.bytes)).getOrElse(notFound("File " + filename)))
      .getOrElse(notFound("Dataset " + dataset_id))
  }

  def get(id: UUID) = Action {
    withFile(id)(f => Ok(Json.obj("id" -> f.id, "filename" -> f.filename, "contentType" -> f.contentType, "size" -> f.length,
      "date" -> f.uploadDate, "author" -> f.author, "tags" -> f.tags, "thumbnail" -> f.thumbnail, "license" -> f.license,
      "notesHTML" -> f.notesHTML, "geometries" -> f.geometries, "textures" -> f.textures)))
  }

  def getTags(id: UUID) = Action(withFile(id)(tagged))

  /**
   * Existing order is kept and duplicates are dropped, e.g. [a, b] plus [b, c] gives [a, b, c].
   */
  def addTags(id: UUID) = retag(id)((tags, given) => (tags ++ given).distinct)

  /**
   * diff removes one occurrence for each given tag, e.g. [a, b, a] minus [a] gives [b, a].
   */
  def removeTags(id: UUID) = retag(id)(_ diff _)

  /**
   * Every tag change goes through indexed, so the search index is updated with the new tags.
   */
  def removeAllTags(id: UUID) = Action(changed(id)(_.copy(tags = Nil))(indexed))

  private def retag(id: UUID)(change: (List[String], List[String]) => List[String]) = Action(parse.json) { request =>
    (request.body \ "tags").asOpt[List[String]].map(given => changed(id)(f => f.copy(tags = change(f.tags, given)))(indexed))
      .getOrElse(badRequest("tags is missing"))
  }

  private def indexed(file: File): Result = { SearchIndex.indexFile(file); tagged(file) }

  private def tagged(file: File): Result = Ok(Json.obj("id" -> file.id, "filename" -> file.filename, "tags" -> file.tags))

  def comment(id: UUID) = Action(parse.json) { request =>
    withUser(request) { user =>
      withFile(id)(_ => (request.body \ "text").asOpt[String]
        .map(text => commented(Comment(UUID.generate(), id, None, user.email, text, new Date))).getOrElse(badRequest("text is missing")))
    }
  }

  def follow(id: UUID, name: String) = Action { request =>
    withUser(request) { user =>
      withFile(id) { _ =>
        // A second follow by the same user adds no record but still answers success.
        if (followsOf(user.email, id).isEmpty) {
          val f = UUID.generate()
          follows.put(f, Follow(f, user.email, "file", id.stringify, name))
        }
        Ok(Json.obj("following" -> id, "name" -> name))
      }
    }
  }

  def unfollow(id: UUID, name: String) = Action { request =>
    withUser(request) { user =>
      withFile(id) { _ =>
        // Removes every follow this user holds on the file, so duplicates are cleared too.
        followsOf(user.email, id).foreach(f => follows.remove(f.id))
        Ok(Json.obj("unfollowed" -> id, "name" -> name))
      }
    }
  }

  private def followsOf(email: String, id: UUID) =
    follows.all.filter(f => f.follower == email && f.kind == "file" && f.target == id.stringify)

  def setNotesHTML(id: UUID) = Action(parse.json) { request =>
    (request.body \ "notesHTML").asOpt[String]
      .map(notes => changed(id)(_.copy(notesHTML = notes))(_ => Ok(Json.obj("id" -> id, "notesHTML" -> notes))))
      .getOrElse(badRequest("notesHTML is missing"))
  }

  def updateLicense(id: UUID) = Action(parse.json) { request =>
    // Only keys listed in licenseFields are kept; others are dropped, so a body holding only
    // unknown keys sets an empty license.
    request.body.asOpt[JsObject].map(body => JsObject(body.fields.filter(field => licenseFields(field._1))))
      .map(license => changed(id)(_.copy(license = license))(_ => Ok(Json.obj("id" -> id, "license" -> license))))
      .getOrElse(badRequest("A JSON object of license fields is needed"))
  }

  def attachThumbnail(file_id: UUID, thumbnail_id: UUID) = Action(thumbnailOn(files, file_id, thumbnail_id))

  def attachQueryThumbnail(file_id: UUID, thumbnail_id: UUID) = Action(thumbnailOn(queryFiles, file_id, thumbnail_id))

  /**
   * Shared by regular and query files. The thumbnail must exist before the target file is looked
   * up, so a missing thumbnail answers not found first.
   */
  private def thumbnailOn(store: Store[UUID, File], fileId: UUID, thumbnailId: UUID): Result =
    if (thumbnails.get(thumbnailId).isEmpty) notFound("Thumbnail " + thumbnailId)
    else store.update(fileId)(_.copy(thumbnail = Some(thumbnailId)))
      .map(_ => Ok(Json.obj("file_id" -> fileId, "thumbnail_id" -> thumbnailId))).getOrElse(notFound("File " + fileId))

  def attachPreview(id: UUID, p_id: UUID) = Action { request =>
    withFile(id) { _ =>
      // A JSON object body becomes the preview's fields; any other body gives an empty object.
      previews.put(p_id, Preview(p_id, id, request.body.asJson.flatMap(_.asOpt[JsObject]).getOrElse(Json.obj())))
      Ok(Json.obj("id" -> p_id, "file_id" -> id))
    }
  }

  def getPreviews(id: UUID) = Action {
    withFile(id)(f => Ok(Json.obj("file_id" -> id, "filename" -> f.filename, "previews" -> previewsOf(id))))
  }

  def filePreviewsList(id: UUID) = Action(withFile(id)(_ => Ok(previewsOf(id))))

  /**
   * The id is placed first and the stored fields are appended, so an id key inside the fields
   * overrides it.
   */
  def previewsOf(id: UUID): JsValue = Json.toJson(previews.all.filter(_.fileId == id).map(p => Json.obj("id" -> p.id) ++ p.fields))

  def attachTexture(three_d_file_id: UUID, texture_id: UUID) = Action {
    if (textures.get(texture_id).isEmpty) notFound("Texture " + texture_id)
    else changed(three_d_file_id)(f => f.copy(textures = (f.textures :+ texture_id).distinct))(f =>
      Ok(Json.obj("id" -> f.id, "textures" -> f.textures)))
  }

  def getTexture(three_d_file_id: UUID, filename: String) = Action {
    // Only textures attached to this file are searched, by filename; the first match is sent.
    withFile(three_d_file_id)(_.textures.flatMap(textures.get).find(_.filename == filename)
      .map(t => sent(t.filename, t.contentType, t.bytes)).getOrElse(notFound("Texture " + filename)))
  }

  def attachGeometry(three_d_file_id: UUID, geometry_id: UUID) = Action {
    // Unlike textures, geometry ids are not looked up before being attached; repeats are still
    // dropped by distinct.
    changed(three_d_file_id)(f => f.copy(geometries = (f.geometries :+ geometry_id).distinct))(f =>
      Ok(Json.obj("id" -> f.id, "geometries" -> f.geometries)))
  }

  def removeFile(id: UUID) = Action {
    // Dependents are cleaned up only when the file existed: its comments, previews, follows, its
    // place in datasets, its search entry and its metadata.
    files.remove(id).map { _ =>
      comments.all.filter(_.fileId == id).foreach(c => comments.remove(c.id))
      previews.all.filter(_.fileId == id).foreach(p => previews.remove(p.id))
      follows.all.filter(f => f.kind == "file" && f.target == id.stringify).foreach(f => follows.remove(f.id))
      datasets.all.filter(_.files.contains(id)).foreach(d => datasets.update(d.id)(d => d.copy(files = d.files.filterNot(_ == id))))
      SearchIndex.remove(id)
      services.MetadataStores.forget(id)
      Ok(Json.obj("removed" -> id))
    }.getOrElse(notFound("File " + id))
  }

  private def changed(id: UUID)(change: File => File)(answer: File => Result): Result =
    // The change is applied through the store's update, and answer receives the updated file.
    files.update(id)(change).map(answer).getOrElse(notFound("File " + id))
}

/** What the file actions share with comments, thumbnails, textures and tiles. */
object Files {
  /**
   * The keys that updateLicense keeps from a posted object.
   */
  val licenseFields = Set("licenseType", "rightsHolder", "licenseText", "licenseUrl", "allowDownload")

  /** Multipart part `name` as a new blob with a new id. */
  def part(request: Request[MultipartFormData[TemporaryFile]], name: String): Option[Blob] = request.body.file(name).map(p =>
    Blob(UUID.generate(), p.filename, p.contentType.getOrElse("application/octet-stream"),
      java.nio.file.Files.readAllBytes(p.ref.file.toPath)))

  def sent(filename: String, contentType: String, bytes: Array[Byte]): Result =
    // Content-Disposition tells the client to save the bytes under the given filename.
    Results.Ok(bytes).as(contentType).withHeaders("Content-Disposition" -> s"""attachment; filename="$filename"""")

  /**
   * Answers with the comment that put returns, rendered by commentJson.
   */
  def commented(comment: Comment): Result = Results.Ok(commentJson(comments.put(comment.id, comment)))

  def commentJson(c: Comment): JsObject = Json.obj("id" -> c.id, "file_id" -> c.fileId, "replyTo" -> c.parent, "author" -> c.author,
    "text" -> c.text, "posted" -> c.posted)
}
