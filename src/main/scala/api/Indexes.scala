/*
 * Maintains the multimedia indexes in md.indexes: creating an index from posted fields, and
 * storing a section's feature descriptor in each index of the matching extractor.
 */
package api

import controllers.SecuredController
import play.api.mvc._
import models.{MultimediaIndex, UUID}
import play.api.libs.json.Json
import services.{MetadataStores => md}

class Indexes extends SecuredController {
  /** Adds the descriptor of a section to every index of its extractor. */
  def features() = Action(parse.json) { request =>
    val body = request.body
    ((body \ "section_id").asOpt[String], (body \ "extractor").asOpt[String], (body \ "descriptor").asOpt[List[Double]]) match {
      case (Some(section), Some(extractor), Some(descriptor)) =>
        // The section must exist. Its descriptor then replaces any earlier one in every index of
        // that extractor, and the answer lists the ids updated, which is empty when no index uses
        // the extractor.
        if (services.sections.get(UUID(section)).isEmpty) notFound("Section " + section)
        else Ok(Json.obj("indexes" -> md.indexes.all.filter(_.extractor == extractor)
          .map(i => md.indexes.put(i.id, i.copy(features = i.features + (UUID(section) -> descriptor))).id)))
      case _ => badRequest("section_id, extractor and descriptor are required")
    }
  }

  def index() = Action(parse.json) { request =>
    // Missing fields become empty strings, and only extractor is required.
    def field(name: String) = (request.body \ name).asOpt[String].getOrElse("")
    if (field("extractor").isEmpty) badRequest("extractor is missing")
    else {
      val index = MultimediaIndex(UUID.generate(), field("adapter"), field("extractor"), field("measure"), field("indexer"))
      Ok(Json.obj("id" -> md.indexes.put(index.id, index).id))
    }
  }
}
